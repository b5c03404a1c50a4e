/*
 * Checks that JavaConfigPlugin registers on the inherited project once applied to a project that
 * already has main and test Java source directories.
 */
package me.evtenor.gradle.project.java.test

import me.evtenor.gradle.plugin.test.BaseSpecification
import me.evtenor.gradle.project.java.JavaConfigPlugin

class JavaConfigPluginTest extends BaseSpecification {

   def "applies_plugin"() {
      when:
      new File(project.getProjectDir(), 'src/main/java').mkdirs()
      new File(project.getProjectDir(), 'src/test/java').mkdirs()

      dsl {
         apply plugin: JavaConfigPlugin
      }

      then:
      project.plugins.hasPlugin(JavaConfigPlugin)
   }

}
