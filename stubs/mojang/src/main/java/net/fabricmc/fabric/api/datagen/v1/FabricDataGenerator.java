// Stand-in for Fabric API: packs of data providers; run() has each provider write its files
// into the output folder (the launcher builds it with that folder and the mod id).
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;

public final class FabricDataGenerator {
    private final FabricDataOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries = CompletableFuture.completedFuture(new HolderLookup.Provider() {});
    private final List<DataProvider> providers = new ArrayList<>();

    public FabricDataGenerator(Path out, String modId) {
        this.output = new FabricDataOutput(modId, out);
    }

    public Pack createPack() {
        return new Pack();
    }

    public void run() {
        for (DataProvider provider : providers) provider.m_213708_(CachedOutput.NO_CACHE).join();
    }

    public final class Pack {
        public <T extends DataProvider> T addProvider(RegistryDependentFactory<T> factory) {
            T provider = factory.create(output, registries);
            providers.add(provider);
            return provider;
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends DataProvider> {
            T create(FabricDataOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture);
        }
    }
}
