// Stand-in for Fabric API: collects the entries the subclass adds to each tag of one registry and
// writes every tag as data/<namespace>/tags/<registry>/<tag>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public abstract class FabricTagProvider<T> implements DataProvider {
    private final FabricDataOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;
    private final Map<TagKey<T>, FabricTagBuilder> builders = new LinkedHashMap<>();

    public FabricTagProvider(FabricDataOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.registryKey = registryKey;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected FabricTagBuilder getOrCreateTagBuilder(TagKey<T> tag) {
        return builders.computeIfAbsent(tag, key -> new FabricTagBuilder());
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        // Unlike Minecraft's tag provider, which fails on an entry that does not exist, this stub
        // writes every added id without checking it.
        return registriesFuture.thenAccept(provider -> {
            m_6577_(provider);
            builders.forEach((tag, builder) -> {
                JsonObject json = new JsonObject();
                json.addProperty("replace", false);
                json.add("values", builder.values);
                cache.m_213871_(output.getOutputFolder().resolve("data/" + tag.f_203868_().m_135827_() + "/tags/" + registryKey.m_135782_().m_135815_() + "/" + tag.f_203868_().m_135815_() + ".json"),
                        new GsonBuilder().setPrettyPrinting().create().toJson(json).getBytes(StandardCharsets.UTF_8));
            });
        });
    }

    public final class FabricTagBuilder {
        private final JsonArray values = new JsonArray();

        public FabricTagBuilder add(ResourceKey<T> entry) {
            values.add(entry.m_135782_().toString());
            return this;
        }
    }
}
