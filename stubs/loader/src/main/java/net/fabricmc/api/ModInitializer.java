// Stand-in for Fabric Loader's main entrypoint type (host program, not rebuilt).
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
