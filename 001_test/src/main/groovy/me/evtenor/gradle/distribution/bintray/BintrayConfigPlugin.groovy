package me.evtenor.gradle.distribution.bintray

import org.gradle.api.Plugin
import org.gradle.api.Project

/**
 * Applies the Bintray plugin with the credentials of the bintray.user and bintray.key project
 * properties and a package named after the project, with the project's version.
 */
class BintrayConfigPlugin implements Plugin<Project> {

	@Override
	void apply(Project project) {
		project.apply plugin: 'com.jfrog.bintray'

		project.bintray {
			user = project.findProperty('bintray.user')
			key = project.findProperty('bintray.key')
			pkg {
				name = project.name
				version.name = project.version
			}
		}
	}
}
