// Stand-in for Fabric Loader (host program, not rebuilt): the config folder comes from the
// setting fabric.configDir (system property, else environment FABRIC_CONFIG_DIR, else run/config).
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Set;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    /** Mod ids the launcher found on the classpath. */
    final Set<String> loadedMods = new LinkedHashSet<>();

    public static FabricLoader getInstance() { return INSTANCE; }

    public Path getConfigDir() {
        String dir = System.getProperty("fabric.configDir", System.getenv().getOrDefault("FABRIC_CONFIG_DIR", "run/config"));
        return Path.of(dir).toAbsolutePath();
    }

    public boolean isModLoaded(String id) { return loadedMods.contains(id); }

    public boolean isDevelopmentEnvironment() { return Boolean.getBoolean("fabric.development"); }

    /** Called by the launcher for each fabric.mod.json it reads. */
    public void addLoadedMod(String id) { loadedMods.add(id); }
}
