/*
 * Shared constants: fixed equipment-slot groups, a helper building resource locations in the
 * enchantedlib namespace, and a table mapping enchantment rarity to an integer weight.
 */
package net.telviria.rikka.enchantedlib.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class Constants {
    public static final EquipmentSlot[] HAND_MAIN_OFF = new EquipmentSlot[] {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND};
    public static final EquipmentSlot[] HAND_MAIN = new EquipmentSlot[] {EquipmentSlot.MAINHAND};
    public static final EquipmentSlot[] HAND_OFF = new EquipmentSlot[] {EquipmentSlot.OFFHAND};
    public static final EquipmentSlot[] HEAD = new EquipmentSlot[] {EquipmentSlot.HEAD};
    public static final EquipmentSlot[] CHEST = new EquipmentSlot[] {EquipmentSlot.CHEST};
    public static final EquipmentSlot[] LEGS = new EquipmentSlot[] {EquipmentSlot.LEGS};
    public static final EquipmentSlot[] FEET = new EquipmentSlot[] {EquipmentSlot.FEET};
    public static final EquipmentSlot[] ARMOR_SLOTS = new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
    /**
     * EquipmentSlot.values() returns a new array holding every slot the enum declares, in
     * declaration order.
     */
    public static final EquipmentSlot[] ALL = EquipmentSlot.values();

    /**
     * For example identifier("corrosion") gives enchantedlib:corrosion, the id
     * EnchantedDamageTypes uses.
     */
    public static ResourceLocation identifier(String path) {
        return new ResourceLocation("enchantedlib", path);
    }

    /**
     * Weights halve from each rarity to the next rarer one, 9216 to 4608 to 2304 to 1152; any
     * rarity not listed falls to the default 10000.
     */
    public static int getVanillaRarityWeight(Enchantment.Rarity rarity) {
        return switch (rarity) {
            case COMMON -> 9216;
            case UNCOMMON -> 4608;
            case RARE -> 2304;
            case VERY_RARE -> 1152;
            default -> 10000;
        };
    }
}
