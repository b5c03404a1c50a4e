/*
 * Checks that applying GroovyConfigPlugin in the dsl block registers it on the project inherited
 * from BaseSpecification.
 */
package me.evtenor.gradle.project.groovy.test

import me.evtenor.gradle.plugin.test.BaseSpecification
import me.evtenor.gradle.project.groovy.GroovyConfigPlugin

class GroovyConfigPluginTest extends BaseSpecification {

   def "applies_plugin"() {
      when:
      dsl {
         apply plugin: GroovyConfigPlugin
      }

      // Passes only if the plugin container holds this plugin class.
      then:
      project.plugins.hasPlugin(GroovyConfigPlugin)
   }

}
