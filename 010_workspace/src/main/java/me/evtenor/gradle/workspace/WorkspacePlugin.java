/*
 * Lets projects of one build depend on each other by module coordinates. After the project is
 * evaluated, each configuration named in the `workspace` extension gets a substitution rule, and
 * so does every configuration it extends. That rule replaces a requested external module with the
 * build's own project that has the same group and name.
 */
package me.evtenor.gradle.workspace;

import org.gradle.api.Plugin;
import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.DependencySubstitution;
import org.gradle.api.artifacts.component.ModuleComponentSelector;

/**
 * Builds the workspace against its own modules: an external dependency on the group and name of a
 * project of the same build is substituted by that project.
 */
public class WorkspacePlugin implements Plugin<Project> {

	@Override
	public void apply(final Project project) {
		final WorkspaceConfig config = project.getExtensions().create("workspace", WorkspaceConfig.class);

		// Deferred so that the exported configuration names set in the build script are already in
		// place.
		project.afterEvaluate(evaluated -> {
			for (String name : config.getExportedConfigurations()) {
				Configuration exported = project.getConfigurations().findByName(name);
				// Names with no matching configuration are skipped silently.
				if (exported == null) {
					continue;
				}
				// `getHierarchy` includes the configuration itself and all those it extends, so
				// inherited dependencies are substituted too.
				for (Configuration configuration : exported.getHierarchy()) {
					configuration.getResolutionStrategy().getDependencySubstitution()
							.all(dependency -> substitute(project, dependency));
				}
			}
		});
	}

	private static void substitute(final Project project, final DependencySubstitution dependency) {
		// Requests that already target a project are left alone.
		if (!(dependency.getRequested() instanceof ModuleComponentSelector)) {
			return;
		}
		ModuleComponentSelector module = (ModuleComponentSelector) dependency.getRequested();
		for (Project candidate : project.getRootProject().getAllprojects()) {
			// A project's group is an `Object`, so it is compared as a string.
			if (module.getGroup().equals(String.valueOf(candidate.getGroup()))
					&& module.getModule().equals(candidate.getName())) {
				dependency.useTarget(candidate);
			}
		}
	}
}
