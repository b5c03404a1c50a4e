/*
 * Base of the plugin specifications: a fresh ProjectBuilder project in a temporary directory.
 */
package me.evtenor.gradle.plugin.test

import org.gradle.api.Project
import org.gradle.testfixtures.ProjectBuilder
import spock.lang.Specification
import spock.lang.TempDir

abstract class BaseSpecification extends Specification {

	@TempDir
	File projectDir

	Project project

	def setup() {
		project = ProjectBuilder.builder().withProjectDir(projectDir).build()
	}

	/** Runs the closure as the project's build script, then evaluates it and its subprojects. */
	void dsl(Closure configuration) {
		project.configure(project, configuration)
		project.allprojects { it.evaluate() }
	}

	Project subproject(Project parent, String name, Closure configuration) {
		Project child = ProjectBuilder.builder().withParent(parent).withName(name)
				.withProjectDir(new File(parent.projectDir, name)).build()
		child.configure(child, configuration)
		child
	}
}
