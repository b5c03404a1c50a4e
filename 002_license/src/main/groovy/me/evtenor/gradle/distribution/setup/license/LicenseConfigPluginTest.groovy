/*
 * Spock specification that applies LicenseConfigPlugin through the project DSL and checks that the
 * project then reports it as applied.
 */
package me.evtenor.gradle.distribution.setup.license

import me.evtenor.gradle.plugin.test.BaseSpecification
import me.evtenor.gradle.setup.license.LicenseConfigPlugin

/**
 * Test license plugin
 */
class LicenseConfigPluginTest extends BaseSpecification {

	def applies_plugin() {
		// Extra properties are set before the when block, so they already exist while the plugin
		// is applied.
		project.ext["bintray.user"] = 'test'
		project.ext["bintray.key"] = 'verysecretkey'

		when:
		dsl {
			apply plugin: LicenseConfigPlugin
		}

		then:
		project.plugins.hasPlugin(LicenseConfigPlugin)
	}

}
