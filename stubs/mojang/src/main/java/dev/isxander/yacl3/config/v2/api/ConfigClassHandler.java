// Stand-in for YACL: holds a config class's live instance and its defaults (both made with the
// no-argument constructor) and saves/loads the live instance through its serializer.
package dev.isxander.yacl3.config.v2.api;

import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

public final class ConfigClassHandler<T> {
    private final Class<T> configClass;
    private final ResourceLocation id;
    private final T instance;
    private final T defaults;
    private final ConfigSerializer<T> serializer;

    private ConfigClassHandler(Class<T> configClass, ResourceLocation id, Function<ConfigClassHandler<T>, ConfigSerializer<T>> serializer) {
        this.configClass = configClass;
        this.id = id;
        try {
            this.instance = configClass.getDeclaredConstructor().newInstance();
            this.defaults = configClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + configClass.getName(), e);
        }
        this.serializer = serializer.apply(this);
    }

    public static <T> Builder<T> createBuilder(Class<T> configClass) {
        return new Builder<>(configClass);
    }

    public T instance() {
        return instance;
    }

    public T defaults() {
        return defaults;
    }

    public Class<T> configClass() {
        return configClass;
    }

    public ResourceLocation id() {
        return id;
    }

    public boolean load() {
        return serializer.load();
    }

    public void save() {
        serializer.save();
    }

    public static final class Builder<T> {
        private final Class<T> configClass;
        private ResourceLocation id;
        private Function<ConfigClassHandler<T>, ConfigSerializer<T>> serializer;

        private Builder(Class<T> configClass) {
            this.configClass = configClass;
        }

        public Builder<T> id(ResourceLocation id) {
            this.id = id;
            return this;
        }

        public Builder<T> serializer(Function<ConfigClassHandler<T>, ConfigSerializer<T>> serializer) {
            this.serializer = serializer;
            return this;
        }

        public ConfigClassHandler<T> build() {
            return new ConfigClassHandler<>(configClass, id, serializer);
        }
    }
}
