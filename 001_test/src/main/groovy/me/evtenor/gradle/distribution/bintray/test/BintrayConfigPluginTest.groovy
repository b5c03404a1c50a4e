/*
 * Checks that applying BintrayConfigPlugin, after setting the bintray.user and bintray.key project
 * properties, leaves the plugin registered on the project and the bintray extension configured.
 */
package me.evtenor.gradle.distribution.bintray.test

import me.evtenor.gradle.distribution.bintray.BintrayConfigPlugin
import me.evtenor.gradle.plugin.test.BaseSpecification

class BintrayConfigPluginTest extends BaseSpecification {

	void applies_plugin() {

		// These properties are set before the when: block, so they already exist when the plugin
		// is applied.
		project.ext['bintray.user'] = 'test'
		project.ext['bintray.key'] = 'verysecretkey'


		when:
		dsl {

			apply plugin: BintrayConfigPlugin
		}


		then:
		project.plugins.hasPlugin( BintrayConfigPlugin )
		project.bintray.user == 'test'
		project.bintray.pkg.name == project.name
	}
}
