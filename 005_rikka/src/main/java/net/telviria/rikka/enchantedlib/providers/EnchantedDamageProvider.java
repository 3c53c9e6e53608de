/*
 * Deprecated tag provider for damage types whose tag method adds no entries; DataGeneration
 * registers its own nested provider of the same name instead.
 */
package net.telviria.rikka.enchantedlib.providers;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageType;

@Deprecated
public class EnchantedDamageProvider extends FabricTagProvider<DamageType> {

    public EnchantedDamageProvider(FabricDataOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, Registries.f_268580_, registriesFuture);
    }

    /**
     * Left empty, so no tag builders are created.
     */
    @Override
    protected void m_6577_(HolderLookup.Provider provider) {

    }
}
