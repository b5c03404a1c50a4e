/*
 * Defines the `githubConfig` model and fills in the GitHub URLs and SCM connections the build
 * leaves unset. When a user is given, it also declares an `origin` git repository. Applying the
 * plugin applies the git plugin first, so the `gitRepositories` map exists for `declareOrigin` to
 * add to.
 */
package me.evtenor.gradle.repository.github;

import me.evtenor.gradle.repository.git.GitConfigPlugin;
import me.evtenor.gradle.repository.git.GitRepository;

import org.gradle.api.Plugin;
import org.gradle.api.Project;
import org.gradle.api.internal.project.ProjectIdentifier;
import org.gradle.model.Finalize;
import org.gradle.model.Model;
import org.gradle.model.ModelMap;
import org.gradle.model.Mutate;
import org.gradle.model.Path;
import org.gradle.model.RuleSource;

/**
 * Adds {@code githubConfig} and derives what the build leaves unset from the user and the
 * repository, which defaults to the project's name. The repository is declared in the git model as
 * {@code origin}.
 */
public class GithubConfigPlugin implements Plugin<Project> {

	private static final String GITHUB = "github.com/";

	@Override
	public void apply(final Project project) {
		project.getPluginManager().apply(GitConfigPlugin.class);
	}

	public static class Rules extends RuleSource {

		@Model
		public void githubConfig(final GithubConfig config) {
		}

		@Finalize
		public void derive(final GithubConfig config, @Path("projectIdentifier") final ProjectIdentifier project) {
			// The repository is defaulted even without a user, so it is always set once finalized.
			if (config.getRepository() == null) {
				config.setRepository(project.getName());
			}
			// Without a user no path can be formed, so every URL stays as the build set it.
			if (config.getUser() == null) {
				return;
			}
			String path = path(config);
			if (config.getWebsiteUrl() == null) {
				config.setWebsiteUrl("https://" + path);
			}
			if (config.getIssueTrackerUrl() == null) {
				config.setIssueTrackerUrl("https://" + path + "/issues");
			}
			if (config.getConnection() == null) {
				config.setConnection("scm:git:https://" + path + ".git");
			}
			if (config.getDeveloperConnection() == null) {
				config.setDeveloperConnection("scm:git:ssh://git@" + path + ".git");
			}
			if (config.getProfileUrl() == null) {
				config.setProfileUrl("https://" + GITHUB + config.getUser());
			}
		}

		@Mutate
		public void declareOrigin(@Path("gitRepositories") final ModelMap<GitRepository> repositories,
				final GithubConfig config) {
			if (config.getUser() == null) {
				return;
			}
			// As an input, `config` is seen after `derive` has run, so the repository name is
			// already defaulted here.
			String url = "https://" + path(config) + ".git";
			repositories.create("origin", repository -> repository.setUrl(url));
		}

		private static String path(final GithubConfig config) {
			return GITHUB + config.getUser() + "/" + config.getRepository();
		}
	}
}
