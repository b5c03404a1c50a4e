/*
 * Gradle model element holding a pull flag, an optional registry URL, and a map of named images.
 */
package me.evtenor.gradle.distribution.docker;

import org.eclipse.jdt.annotation.Nullable;
import org.gradle.model.Managed;
import org.gradle.model.ModelMap;

@Managed
public interface DockerConfig {

    boolean isPull();

    void setPull(boolean pull);

    @Nullable
    String getRegistryUrl();

    void setRegistryUrl(@Nullable String registryUrl);

    ModelMap<DockerImage> getImages();

}
