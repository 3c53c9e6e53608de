// Stand-in for YACL: builds a serializer that writes the handler instance's @SerialEntry fields
// as one JSON object with Gson; loading writes the defaults when the file is missing, else reads
// each field present in the file back into the instance.
package dev.isxander.yacl3.config.v2.api.serializer;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.ConfigSerializer;
import dev.isxander.yacl3.config.v2.api.SerialEntry;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

public final class GsonConfigSerializerBuilder<T> {
    /**
     * No type adapters are registered, while YACL's Gson setup adds adapters for colours and text
     * components, so fields of those types go through plain Gson reflection here.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().setExclusionStrategies(new ExclusionStrategy() {
        public boolean shouldSkipField(FieldAttributes field) { return field.getAnnotation(SerialEntry.class) == null; }
        public boolean shouldSkipClass(Class<?> type) { return false; }
    }).create();
    private final ConfigClassHandler<T> config;
    private Path path;

    private GsonConfigSerializerBuilder(ConfigClassHandler<T> config) {
        this.config = config;
    }

    public static <T> GsonConfigSerializerBuilder<T> create(ConfigClassHandler<T> config) {
        return new GsonConfigSerializerBuilder<>(config);
    }

    public GsonConfigSerializerBuilder<T> setPath(Path path) {
        this.path = path;
        return this;
    }

    public ConfigSerializer<T> build() {
        return new ConfigSerializer<>(config) {
            public void save() {
                JsonObject json = new JsonObject();
                try {
                    for (Field field : entries()) json.add(field.getName(), GSON.toJsonTree(field.get(config.instance()), field.getGenericType()));
                    Files.createDirectories(path.toAbsolutePath().getParent());
                    Files.writeString(path, GSON.toJson(json));
                    System.out.println("[yacl] config " + config.id() + " written to " + path);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }

            public boolean load() {
                if (!Files.exists(path)) {
                    save();
                    return true;
                }
                try (Reader reader = Files.newBufferedReader(path)) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                    for (Field field : entries()) {
                        if (json.has(field.getName())) field.set(config.instance(), GSON.fromJson(json.get(field.getName()), field.getGenericType()));
                    }
                    System.out.println("[yacl] config " + config.id() + " read from " + path);
                    return true;
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }

            private java.util.List<Field> entries() {
                java.util.List<Field> fields = new java.util.ArrayList<>();
                for (Field field : config.configClass().getDeclaredFields()) {
                    if (field.isAnnotationPresent(SerialEntry.class)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
                return fields;
            }
        };
    }
}
