/*
 * Spock specification: applying GithubConfigPlugin with a githubConfig model block that sets a
 * user must leave the plugin registered on the project.
 */
package me.evtenor.gradle.repository.github.test

import me.evtenor.gradle.plugin.test.BaseSpecification
import me.evtenor.gradle.repository.github.GithubConfigPlugin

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

}
