// Stand-in for Minecraft (Mojang names): the game's registries that mods register into.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.world.item.enchantment.Enchantment;

public class BuiltInRegistries {
    public static final Registry<Enchantment> f_256876_ = new MappedRegistry<>(Registries.f_256762_);
}
