/*
 * Holds optional text settings for a GitHub repository as a Gradle managed model type. Every value
 * is @Nullable, which overrides the package's non-null default, so readers must handle unset
 * properties.
 */
package me.evtenor.gradle.repository.github;

import org.eclipse.jdt.annotation.Nullable;
import org.gradle.model.Managed;

/**
 * Gradle derives one property from each getter and setter pair and generates the implementation
 * behind them.
 */
@Managed
public interface GithubConfig {

	@Nullable String		getUser();
	void                    setUser(@Nullable String user);

	@Nullable String		getRepository();
	void                    setRepository(@Nullable String repository);

	@Nullable String		getWebsiteUrl();
	void                    setWebsiteUrl(@Nullable String websiteUrl);

	@Nullable String		getIssueTrackerUrl();
	void                    setIssueTrackerUrl(@Nullable String issueTrackerUrl);

	@Nullable String		getConnection();
	void                    setConnection(@Nullable String connection);

	@Nullable String		getDeveloperConnection();
	void                    setDeveloperConnection(@Nullable String developerConnection);

	@Nullable String		getProfileUrl();
	void                    setProfileUrl(@Nullable String profileUrl);

}
