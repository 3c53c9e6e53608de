package net.telviria.rikka;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.launch.Launcher;
import net.telviria.rikka.config.NEEYACLConfig;

/** Starts the mod once per test run (its "main" entrypoint), from a config folder with no file yet. */
final class Started {
    static final Path CONFIG = FabricLoader.getInstance().getConfigDir().resolve(NEEYACLConfig.getConfigFileName());
    private static boolean started;

    private Started() {}

    static synchronized void start() {
        if (started) {
            return;
        }
        try {
            Files.deleteIfExists(CONFIG);
            Launcher.launch(List.of("main"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        started = true;
    }
}
