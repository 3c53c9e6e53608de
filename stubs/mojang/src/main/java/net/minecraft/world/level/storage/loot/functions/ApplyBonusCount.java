// Stand-in for Minecraft (Mojang names): the loot function raising drop counts by an enchantment
// level (type only).
package net.minecraft.world.level.storage.loot.functions;

public class ApplyBonusCount {
}
