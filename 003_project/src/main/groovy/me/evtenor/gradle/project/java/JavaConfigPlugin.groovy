package me.evtenor.gradle.project.java

import org.gradle.api.JavaVersion
import org.gradle.api.Plugin
import org.gradle.api.Project
import org.gradle.api.tasks.compile.JavaCompile

/**
 * Java project setup: the java plugin at Java 1.8 with UTF-8 sources.
 */
class JavaConfigPlugin implements Plugin<Project> {

	@Override
	void apply(Project project) {
		project.with {
			apply plugin: 'java'

			sourceCompatibility = JavaVersion.VERSION_1_8
			targetCompatibility = JavaVersion.VERSION_1_8

			tasks.withType(JavaCompile) {
				options.encoding = 'UTF-8'
			}
		}
	}
}
