package me.evtenor.gradle.repository.git;

import org.eclipse.jdt.annotation.Nullable;
import org.gradle.api.Named;
import org.gradle.model.Managed;

/**
 * Git repository available in this project
 */
@Managed
public interface GitRepository extends Named {
    /**
     * Returns null when unset, overriding the package's non-null default for return types.
     */
    @Nullable String getUrl();

    void setUrl(@Nullable String url);
}
