package me.evtenor.gradle.project.groovy

import me.evtenor.gradle.project.java.JavaConfigPlugin
import org.gradle.api.Plugin
import org.gradle.api.Project

/**
 * Groovy project setup: the Java setup and the groovy plugin, compiled with Gradle's own Groovy.
 */
class GroovyConfigPlugin implements Plugin<Project> {

	@Override
	void apply(Project project) {
		project.with {
			apply plugin: JavaConfigPlugin
			apply plugin: 'groovy'

			dependencies {
				compile localGroovy()
			}
		}
	}
}
