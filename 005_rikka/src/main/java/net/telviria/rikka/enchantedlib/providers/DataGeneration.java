/*
 * Fabric data generation entrypoint that creates one output pack and adds a tag provider putting
 * the CORROSION damage type into the DamageTypeTags.f_276146_ tag. Fabric builds the provider
 * itself, passing it the output and a future of registry lookups.
 */
package net.telviria.rikka.enchantedlib.providers;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageType;
import net.telviria.rikka.enchantedlib.util.EnchantedDamageTypes;

public class DataGeneration implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        // The constructor reference fits Fabric's provider factory and resolves to the nested
        // private provider below, not the deprecated top-level class of the same name.
        pack.addProvider(EnchantedDamageProvider::new);
    }

    private static class EnchantedDamageProvider extends FabricTagProvider<DamageType> {
        public EnchantedDamageProvider(FabricDataOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
            super(output, Registries.f_268580_, registriesFuture);
        }

        @Override
        protected void m_6577_(HolderLookup.Provider provider) {
            getOrCreateTagBuilder(DamageTypeTags.f_276146_).add(EnchantedDamageTypes.CORROSION);
        }
    }
}
