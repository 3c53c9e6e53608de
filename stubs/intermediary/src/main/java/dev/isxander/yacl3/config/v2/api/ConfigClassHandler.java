// Stand-in for YACL: holds the config class's default and current instances (each made by the
// class's no-argument constructor) and saves/loads the current one through its serializer.
package dev.isxander.yacl3.config.v2.api;

import java.util.function.Function;

import net.minecraft.class_2960;

public class ConfigClassHandler<T> {
    private final Class<T> configClass;
    private final class_2960 id;
    private final T defaults;
    private final T instance;
    private final ConfigSerializer<T> serializer;

    private ConfigClassHandler(Class<T> configClass, class_2960 id, Function<ConfigClassHandler<T>, ConfigSerializer<T>> serializer) {
        this.configClass = configClass;
        this.id = id;
        this.defaults = newInstance();
        this.instance = newInstance();
        this.serializer = serializer.apply(this);
    }

    private T newInstance() {
        try {
            return configClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create config " + configClass.getName(), e);
        }
    }

    public static <T> Builder<T> createBuilder(Class<T> configClass) { return new Builder<>(configClass); }

    public Class<T> configClass() { return configClass; }

    public class_2960 id() { return id; }

    public T instance() { return instance; }

    public T defaults() { return defaults; }

    public void save() { serializer.save(); }

    /** Loads the stored file; when there is none yet, writes the current values as the file. */
    public boolean load() {
        if (serializer.load()) {
            return true;
        }
        save();
        return false;
    }

    public static class Builder<T> {
        private final Class<T> configClass;
        private class_2960 id;
        private Function<ConfigClassHandler<T>, ConfigSerializer<T>> serializer;

        private Builder(Class<T> configClass) { this.configClass = configClass; }

        public Builder<T> id(class_2960 id) {
            this.id = id;
            return this;
        }

        public Builder<T> serializer(Function<ConfigClassHandler<T>, ConfigSerializer<T>> serializer) {
            this.serializer = serializer;
            return this;
        }

        public ConfigClassHandler<T> build() { return new ConfigClassHandler<>(configClass, id, serializer); }
    }
}
