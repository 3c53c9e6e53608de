// Stand-in for YACL: a serializer that writes the @SerialEntry fields of the handler's instance
// as one JSON object (Gson) to a file and reads them back into that instance.
package dev.isxander.yacl3.config.v2.api.serializer;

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
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Read and write failures throw UncheckedIOException here and progress goes to standard output,
 * whereas YACL's Gson serializer logs such I/O failures and carries on.
 */
public class GsonConfigSerializerBuilder<T> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final ConfigClassHandler<T> config;
    private Path path;

    private GsonConfigSerializerBuilder(ConfigClassHandler<T> config) { this.config = config; }

    public static <T> GsonConfigSerializerBuilder<T> create(ConfigClassHandler<T> config) { return new GsonConfigSerializerBuilder<>(config); }

    public GsonConfigSerializerBuilder<T> setPath(Path path) {
        this.path = path;
        return this;
    }

    public ConfigSerializer<T> build() {
        Path file = path;
        return new ConfigSerializer<>() {
            @Override
            public void save() {
                JsonObject json = new JsonObject();
                try {
                    for (Field field : entries()) {
                        json.add(field.getName(), GSON.toJsonTree(field.get(config.instance()), field.getGenericType()));
                    }
                    Files.createDirectories(file.getParent());
                    Files.writeString(file, GSON.toJson(json));
                    System.out.println("[yacl] config written to " + file);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public boolean load() {
                if (!Files.exists(file)) {
                    return false;
                }
                try (Reader reader = Files.newBufferedReader(file)) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                    for (Field field : entries()) {
                        if (json.has(field.getName())) {
                            field.set(config.instance(), GSON.fromJson(json.get(field.getName()), field.getGenericType()));
                        }
                    }
                    System.out.println("[yacl] config read from " + file);
                    return true;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        };
    }

    private java.util.List<Field> entries() {
        java.util.List<Field> fields = new java.util.ArrayList<>();
        for (Field field : config.configClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(SerialEntry.class) && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
