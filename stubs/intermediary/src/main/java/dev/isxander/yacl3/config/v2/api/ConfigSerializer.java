// Stand-in for YACL: saves a handler's instance and loads it back.
package dev.isxander.yacl3.config.v2.api;

public interface ConfigSerializer<T> {
    void save();

    /** Reads the stored values into the handler's instance; false when there was nothing to read. */
    boolean load();
}
