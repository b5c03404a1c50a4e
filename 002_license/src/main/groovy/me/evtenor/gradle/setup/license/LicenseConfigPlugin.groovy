package me.evtenor.gradle.setup.license

import org.gradle.api.Plugin
import org.gradle.api.Project

/**
 * Applies the license header plugin with the header that the project's sources carry.
 */
class LicenseConfigPlugin implements Plugin<Project> {

	@Override
	void apply(Project project) {
		project.apply plugin: 'com.github.hierynomus.license'

		project.license.headerURI = LicenseConfigPlugin.getResource('header.txt').toURI()
	}
}
