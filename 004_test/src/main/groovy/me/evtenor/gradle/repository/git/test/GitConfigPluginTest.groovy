/*
 * Spock test that applies GitConfigPlugin through the inherited dsl block and checks that the
 * project registers it.
 */
package me.evtenor.gradle.repository.git.test

import me.evtenor.gradle.plugin.test.BaseSpecification
import me.evtenor.gradle.repository.git.GitConfigPlugin

class GitConfigPluginTest extends BaseSpecification {

    def "applies_plugin"() {
        when:
        dsl {
            apply plugin: GitConfigPlugin
        }

        // hasPlugin looks the plugin up by its class among the plugins applied to the project.
        then:
        assert project.plugins.hasPlugin(GitConfigPlugin)
    }

}
