/*
 * Spock specification checking that, once WorkspacePlugin is applied to every project in a
 * two-module build, a compile dependency on module coordinates that match a sibling project
 * resolves to that project rather than to an external artifact. The when block builds both
 * subprojects with the base helpers, applies the plugin, then resolves project two's compile
 * configuration and takes its first artifact identifier for the checks.
 */
package me.evtenor.gradle.workspace.test

import me.evtenor.gradle.plugin.test.BaseSpecification
import me.evtenor.gradle.workspace.WorkspacePlugin
import org.gradle.api.Project
import org.gradle.api.artifacts.ResolvedArtifact
import org.gradle.api.artifacts.ResolvedConfiguration
import org.gradle.api.artifacts.ResolvedDependency
import org.gradle.api.artifacts.component.ComponentArtifactIdentifier
import org.gradle.api.artifacts.component.ProjectComponentIdentifier
import org.gradle.api.plugins.JavaPlugin
import org.gradle.internal.component.local.model.LocalComponentArtifactMetadata

class WorkspacePluginTest extends BaseSpecification {

    def "external_dependency_to_jar_replaced"() {
        when:
        subproject(project, "one") {
            apply plugin: JavaPlugin

            group = "test"
            version = "1.0.0"
        }

        subproject(project, "two") {
            apply plugin: JavaPlugin

            group = "test"
            version = "1.0.0"

            dependencies {
                // These coordinates match the group, name and version of project one.
                compile group: "test", name: "one", version: "1.0.0"
            }
        }

        dsl {
            group = "test"
            version = "1.0.0"

            allprojects {
                apply plugin: WorkspacePlugin
            }
        }

        Project two = project.childProjects["two"]

        ResolvedConfiguration configuration = two.configurations["compile"].resolvedConfiguration
        // Groovy's first() throws on an empty collection, so an empty result fails the test with
        // an exception.
        ResolvedDependency dependency = configuration.firstLevelModuleDependencies.first()
        ResolvedArtifact artifact = dependency.moduleArtifacts.first()
        ComponentArtifactIdentifier id = artifact.id

        then:
        id instanceof LocalComponentArtifactMetadata
        id.componentId instanceof ProjectComponentIdentifier

        // Gradle paths start at the root, so ":one" is the child project named one.
        id.componentId.projectPath == ":one"
    }
}
