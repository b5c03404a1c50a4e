/*
 * Checks that applying GradlePluginConfigPlugin in the dsl block registers it on the project
 * inherited from BaseSpecification.
 */
package me.evtenor.gradle.project.gradle.test

import me.evtenor.gradle.plugin.test.BaseSpecification
import me.evtenor.gradle.project.gradle.GradlePluginConfigPlugin

class GradlePluginConfigPluginTest extends BaseSpecification {

   def "applies_plugin"() {
      when:
      dsl {
         apply plugin: GradlePluginConfigPlugin
      }

      // Passes only if the project's plugin container reports this plugin class as applied.
      then:
      project.plugins.hasPlugin(GradlePluginConfigPlugin)
   }

}
