package me.evtenor.gradle.repository.git;

import org.gradle.api.Plugin;
import org.gradle.api.Project;
import org.gradle.model.Model;
import org.gradle.model.ModelMap;
import org.gradle.model.RuleSource;

/**
 * Adds the git model: the common {@code gitConfig} and the project's {@code gitRepositories}.
 */
public class GitConfigPlugin implements Plugin<Project> {

	@Override
	public void apply(final Project project) {
		// Gradle applies the nested rules with the plugin.
	}

	public static class Rules extends RuleSource {

		@Model
		public void gitConfig(final GitConfig config) {
		}

		@Model
		public void gitRepositories(final ModelMap<GitRepository> repositories) {
		}
	}
}
