package me.evtenor.gradle.project.gradle

import me.evtenor.gradle.project.groovy.GroovyConfigPlugin
import org.gradle.api.Plugin
import org.gradle.api.Project

/**
 * Gradle plugin project setup: the Groovy setup and the java-gradle-plugin plugin.
 */
class GradlePluginConfigPlugin implements Plugin<Project> {

	@Override
	void apply(Project project) {
		project.with {
			apply plugin: GroovyConfigPlugin
			apply plugin: 'java-gradle-plugin'
		}
	}
}
