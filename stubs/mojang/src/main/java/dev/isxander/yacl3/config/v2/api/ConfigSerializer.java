// Stand-in for YACL: saves and loads the config instance of a handler.
package dev.isxander.yacl3.config.v2.api;

public abstract class ConfigSerializer<T> {
    protected final ConfigClassHandler<T> config;

    protected ConfigSerializer(ConfigClassHandler<T> config) {
        this.config = config;
    }

    public abstract void save();

    public abstract boolean load();
}
