/*
 * Spock specification: applying GithubConfigPlugin with a githubConfig model block that sets a
 * user must leave the plugin registered on the project.
 */
package me.evtenor.gradle.repository.github.test

import me.evtenor.gradle.plugin.test.BaseSpecification
import me.evtenor.gradle.repository.git.GitRepository
import me.evtenor.gradle.repository.github.GithubConfig
import me.evtenor.gradle.repository.github.GithubConfigPlugin
import org.gradle.model.internal.type.ModelTypes

class GithubConfigPluginTest extends BaseSpecification {

    def "applies_plugin"() {
        when:
        dsl {
            apply plugin: GithubConfigPlugin

            model {
                githubConfig {
                    user = "test"
                }
            }
        }

        // Only plugin registration is asserted, not the configured user value.
        then:
        project.plugins.hasPlugin(GithubConfigPlugin)
    }

    def "derives_what_the_build_leaves_unset"() {
        when:
        dsl {
            apply plugin: GithubConfigPlugin

            model {
                githubConfig {
                    user = "test"
                    websiteUrl = "https://site"
                }
            }
        }
        GithubConfig github = project.modelRegistry.realize("githubConfig", GithubConfig)

        then:
        github.websiteUrl == "https://site"
        github.issueTrackerUrl == "https://github.com/test/test/issues"
        github.developerConnection == "scm:git:ssh://git@github.com/test/test.git"
        project.modelRegistry.realize("gitRepositories", ModelTypes.modelMap(GitRepository)).get("origin").url == "https://github.com/test/test.git"
    }

}
