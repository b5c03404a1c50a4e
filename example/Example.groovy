/*
 * Does Gradle's part for the build of example/sample: builds its projects with ProjectBuilder,
 * applies its build script, prints what each plugin produced and runs the license check and the
 * docker tasks, the latter against the docker stand-in of stubs/.
 */
import me.evtenor.gradle.repository.git.GitRepository
import me.evtenor.gradle.repository.github.GithubConfig
import org.gradle.api.Project
import org.gradle.api.Task
import org.gradle.model.internal.type.ModelTypes
import org.gradle.testfixtures.ProjectBuilder

class Example {

	static void main(String[] args) {
		File dir = File.createTempDir()
		Project root = ProjectBuilder.builder().withName('sample').withProjectDir(dir).build()
		root.copy { from new File('example/sample').absoluteFile; into dir }
		['one', 'two'].each { ProjectBuilder.builder().withParent(root).withName(it).withProjectDir(new File(dir, it)).build() }
		root.apply from: 'build.gradle'
		root.allprojects { it.evaluate() }

		println "project: plugins ${root.plugins*.class*.simpleName}"
		println "project: Java ${root.sourceCompatibility}, compile ${root.configurations.compile.files*.name}"
		println "bintray: user ${root.bintray.user}, package ${root.bintray.pkg.name} ${root.bintray.pkg.version.name}"
		root.allprojects { Project project ->
			GithubConfig github = project.modelRegistry.realize('githubConfig', GithubConfig)
			println "github $project.path: ${GithubConfig.methods.findAll { it.name.startsWith('get') }.collectEntries { [it.name, it.invoke(github)] }}"
			project.modelRegistry.realize('gitRepositories', ModelTypes.modelMap(GitRepository)).each { println "git $project.path: $it.name $it.url" }
		}
		root.project(':two').configurations.compile.resolvedConfiguration.resolvedArtifacts.each {
			println "workspace: ${it.moduleVersion.id} resolves to ${it.id.componentIdentifier.displayName}"
		}

		attempt { run(root.tasks.licenseMain) }
		attempt { run(root.tasks.getByPath(':dockerPushApp')) }
		attempt { run(root.tasks.getByPath(':two:dockerPushTools')) }
		attempt { run(root.tasks.getByPath(':dockerPushUnbuilt'), false) }
		new File(System.getenv('DOCKER_STUB_HOME')).eachFileRecurse(groovy.io.FileType.FILES) { println "docker stand-in stored: $it" }
		System.exit(0)
	}

	/** Runs the task's actions, after those of the tasks that it depends on unless told otherwise. */
	static void run(Task task, boolean dependencies = true) {
		if (dependencies) {
			task.taskDependencies.getDependencies(task).each { run(it) }
		}
		println "running $task.path"
		task.actions.each { it.execute(task) }
	}

	static void attempt(Closure work) {
		try {
			work()
		} catch (Exception failure) {
			println "failed: ${(failure.cause ?: failure).message}"
		}
	}
}
