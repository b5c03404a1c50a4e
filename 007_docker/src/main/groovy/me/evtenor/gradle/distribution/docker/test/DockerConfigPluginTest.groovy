/*
 * Spock test that declares one image in the dockerConfig model, then checks the generated build
 * and push command lines and the build task's dependencies.
 */
package me.evtenor.gradle.distribution.docker.test

import me.evtenor.gradle.distribution.docker.DockerConfigPlugin
import me.evtenor.gradle.plugin.test.BaseSpecification

class DockerConfigPluginTest extends BaseSpecification {

	def "image_tasks_build_and_push_its_tag"() {
		when:
		dsl {
			apply plugin: DockerConfigPlugin
			task('assets')

			model {
				dockerConfig {
					pull = true
					registryUrl = 'registry.local'
				}
				dockerConfig.images {
					create('app') {
						repository = 'team/app'
						tag = '1.0'
						dependsOn 'assets'
					}
				}
			}
		}
		// The image named 'app' is expected to produce tasks named dockerBuildApp, dockerStageApp
		// and dockerPushApp.
		def build = project.tasks.getByPath(':dockerBuildApp')

		then:
		build.commandLine == ['docker', 'build', '--pull', '-t', 'registry.local/team/app:1.0', "$project.buildDir/docker/app"]
		// Compared as sets, so the order of the staging task and 'assets' does not matter.
		build.taskDependencies.getDependencies(build)*.name as Set == ['dockerStageApp', 'assets'] as Set
		project.tasks.getByPath(':dockerPushApp').commandLine == ['docker', 'push', 'registry.local/team/app:1.0']
	}
}
