package me.evtenor.gradle.repository.git;

import org.gradle.model.Managed;

/**
 * Common configuration for the plugin.
 */
@Managed
public abstract class GitConfig {
}
