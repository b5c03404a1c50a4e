/*
 * Defines the `dockerConfig` model and turns each of its images into three Gradle tasks run with
 * the `docker` command: stage, build and push. A defaults rule gives every image an empty copy
 * spec and an empty dependency set before the build script configures it. The mutate rule then
 * reads the finished images and chains the tasks, so each push depends on its build and each build
 * on its stage and the image's own `dependsOn`.
 */
package me.evtenor.gradle.distribution.docker;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.gradle.api.Plugin;
import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.api.file.CopySpec;
import org.gradle.api.internal.file.FileOperations;
import org.gradle.api.tasks.Exec;
import org.gradle.api.tasks.Sync;
import org.gradle.internal.service.ServiceRegistry;
import org.gradle.model.Defaults;
import org.gradle.model.Model;
import org.gradle.model.ModelMap;
import org.gradle.model.Mutate;
import org.gradle.model.Path;
import org.gradle.model.RuleSource;

/**
 * Adds {@code dockerConfig} and, for each of its images, the tasks that stage the image's files
 * into a build context, build the image from it and push it, with the {@code docker} command.
 */
public class DockerConfigPlugin implements Plugin<Project> {

    @Override
    public void apply(final Project project) {
        // Gradle applies the nested rules with the plugin.
    }

    public static class Rules extends RuleSource {

        @Model
        public void dockerConfig(final DockerConfig config) {
        }

        @Defaults
        public void prepareImages(@Path("dockerConfig.images") final ModelMap<DockerImage> images,
                @Path("serviceRegistry") final ServiceRegistry services) {
            // The copy spec comes from Gradle's file operations service, because the model rule
            // has no `Project` to call `copySpec()` on.
            final FileOperations files = services.get(FileOperations.class);
            // Runs before the build script's configuration of each image, so scripts can add to
            // `files` and `dependsOn` without null checks.
            images.beforeEach(image -> {
                image.setFiles(files.copySpec());
                image.setDependsOn(new LinkedHashSet<>());
            });
        }

        @Mutate
        public void createTasks(final ModelMap<Task> tasks, final DockerConfig config,
                @Path("buildDir") final File buildDir) {
            for (DockerImage image : config.getImages().values()) {
                final String name = image.getName();
                // Capitalises the first letter for task names, so the image "web" yields
                // `dockerStageWeb`, `dockerBuildWeb` and `dockerPushWeb`. An empty name throws at
                // `charAt(0)`.
                final String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                final File context = new File(buildDir, "docker/" + name);
                final String tag = tag(config, image);
                final CopySpec files = image.getFiles();
                final Set<Object> dependsOn = image.getDependsOn();
                // The list is mutable so that `--pull` can be inserted later.
                final List<String> build = new ArrayList<>(Arrays.asList("docker", "build", "-t", tag, context.getPath()));
                if (config.isPull()) {
                    // Index 2 places the flag after "build", giving `docker build --pull -t <tag>
                    // <context>`.
                    build.add(2, "--pull");
                }

                // `Sync` also deletes files in the context directory that are no longer in the
                // spec, so stale files do not reach the image.
                tasks.create("dockerStage" + suffix, Sync.class, task -> {
                    task.with(files);
                    task.into(context);
                });
                tasks.create("dockerBuild" + suffix, Exec.class, task -> {
                    task.dependsOn("dockerStage" + suffix, dependsOn);
                    task.commandLine(build);
                });
                tasks.create("dockerPush" + suffix, Exec.class, task -> {
                    task.dependsOn("dockerBuild" + suffix);
                    task.commandLine("docker", "push", tag);
                });
            }
        }

        private static String tag(final DockerConfig config, final DockerImage image) {
            // With no repository, no tag and no registry URL, the image "web" is tagged "web".
            // Adding tag "2" gives "web:2", and a registry URL then prefixes it as
            // "<registry>/web:2".
            String repository = image.getRepository() != null ? image.getRepository() : image.getName();
            String tag = image.getTag() != null ? repository + ":" + image.getTag() : repository;
            return config.getRegistryUrl() != null ? config.getRegistryUrl() + "/" + tag : tag;
        }
    }
}
