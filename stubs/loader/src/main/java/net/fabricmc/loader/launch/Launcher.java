// Stand-in for the host's launcher (Minecraft with Fabric Loader is not rebuilt). It does the
// host's part and no more: reads each fabric.mod.json on the classpath and calls the entrypoints
// as Fabric does - every mod's "main", then "client", then "modmenu" (builds the config screen as
// ModMenu does when a user opens it) and "fabric-datagen" (runs data generation into the folder
// set by fabric.datagen.output, default run/generated) - printing what each did.
package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public final class Launcher {
    public static final String[] ENTRYPOINTS = {"main", "client", "modmenu", "fabric-datagen"};

    private Launcher() {}

    public static void main(String[] args) throws Exception {
        launch(args.length > 0 ? List.of(args) : List.of(ENTRYPOINTS));
    }

    /** Reads every fabric.mod.json on the classpath, then calls the named entrypoint kinds in order. */
    public static List<JsonObject> launch(List<String> kinds) throws Exception {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                mods.add(mod);
                FabricLoader.getInstance().addLoadedMod(mod.get("id").getAsString());
                System.out.println("[launcher] mod " + mod.get("id").getAsString() + " (mixins: " + mod.get("mixins") + ")");
            }
        }
        System.out.println("[launcher] config folder " + FabricLoader.getInstance().getConfigDir());
        for (String kind : kinds) {
            for (JsonObject mod : mods) {
                for (String target : entrypoints(mod, kind)) {
                    System.out.println("[launcher] " + mod.get("id").getAsString() + " entrypoint " + kind + ": " + target);
                    call(kind, Class.forName(target).getDeclaredConstructor().newInstance(), mod.get("id").getAsString());
                }
            }
        }
        return mods;
    }

    static List<String> entrypoints(JsonObject mod, String kind) {
        List<String> targets = new ArrayList<>();
        JsonObject all = mod.getAsJsonObject("entrypoints");
        if (all != null && all.has(kind)) {
            for (JsonElement entry : all.getAsJsonArray(kind)) {
                // An object entry's adapter is ignored here, and its value is taken as a class
                // name built with a no-argument constructor. Fabric also accepts Class::member
                // targets and other language adapters.
                targets.add(entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString());
            }
        }
        return targets;
    }

    private static void call(String kind, Object entry, String modId) throws Exception {
        switch (kind) {
            case "main" -> ((ModInitializer) entry).onInitialize();
            case "client" -> ((ClientModInitializer) entry).onInitializeClient();
            case "modmenu" -> {
                Object factory = entry.getClass().getMethod("getModConfigScreenFactory").invoke(entry);
                Method create = find(factory.getClass(), "create");
                create.setAccessible(true);
                // The parent screen passed here is null, where ModMenu passes the screen the user
                // opened the config from.
                System.out.println("[launcher] config screen: " + create.invoke(factory, new Object[]{null}));
            }
            case "fabric-datagen" -> {
                Path out = Path.of(System.getProperty("fabric.datagen.output", "run/generated")).toAbsolutePath();
                Class<?> generatorType = Class.forName("net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator");
                Object generator = generatorType.getConstructor(Path.class, String.class).newInstance(out, modId);
                find(entry.getClass(), "onInitializeDataGenerator").invoke(entry, generator);
                generatorType.getMethod("run").invoke(generator);
                System.out.println("[launcher] data generated into " + out);
            }
            default -> throw new IllegalArgumentException("unknown entrypoint kind " + kind);
        }
    }

    private static Method find(Class<?> type, String name) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == 1 && !method.isBridge()) {
                return method;
            }
        }
        throw new IllegalStateException(type + " has no method " + name);
    }
}
