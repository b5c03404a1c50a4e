/*
 * Holds the set of configuration names to export, which defaults to runtime and testRuntime.
 */
package me.evtenor.gradle.workspace;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public class WorkspaceConfig {

	private Set<String> exportedConfigurations = ImmutableSet.of("runtime", "testRuntime");

	public Set<String> getExportedConfigurations() {
		return exportedConfigurations;
	}

	public void setExportedConfigurations(Set<String> configurations) {
		// Stores an immutable copy, so later changes to the caller's set do not show here.
		this.exportedConfigurations = ImmutableSet.copyOf(configurations);
	}
}
