// Stand-in for Fabric Loader's client entrypoint type (host program, not rebuilt).
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
