/*
 * Gradle managed model type for one named image, where repository and tag are managed properties
 * while the file copy spec and dependency set are unmanaged, with helper methods forwarding into
 * them.
 */
package me.evtenor.gradle.distribution.docker;

import groovy.lang.Closure;

import java.util.Arrays;
import java.util.Set;

import org.eclipse.jdt.annotation.Nullable;
import org.gradle.api.Named;
import org.gradle.api.file.CopySpec;
import org.gradle.model.Managed;
import org.gradle.model.Unmanaged;

@SuppressWarnings("null")
@Managed
public abstract class DockerImage implements Named {

    /**
     * Passes straight to the files copy spec, where the closure configures a child spec for that
     * source.
     */
    @Unmanaged
    public void from(final Object from, final Closure<?> configuration) {
        getFiles().from(from, configuration);
    }

    @Unmanaged
    public void with(final CopySpec... copySpecs) {
        getFiles().with(copySpecs);
    }

    /**
     * Adds to the existing set rather than replacing it, and repeated entries collapse because it
     * is a Set.
     */
    @Unmanaged
    public void dependsOn(final Object... dependencies) {
        getDependsOn().addAll(Arrays.asList(dependencies));
    }

    @Nullable
    public abstract String getRepository();

    public abstract void setRepository(@Nullable String repository);

    @Nullable
    public abstract String getTag();

    public abstract void setTag(@Nullable String tag);

    @Unmanaged
    public abstract Set<Object> getDependsOn();

    public abstract void setDependsOn(Set<Object> dependencies);

    @Unmanaged
    public abstract CopySpec getFiles();

    public abstract void setFiles(CopySpec copySpec);

}
