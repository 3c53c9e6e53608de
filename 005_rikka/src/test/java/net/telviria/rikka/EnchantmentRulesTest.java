/*
 * Tests the library's enchantment rules against vanilla Minecraft types: which enchantments
 * combine, which items an enchantment accepts, and how a level is read from worn gear. It also
 * round-trips buffs and boolean entity data through a CompoundTag and checks the Roman numeral
 * text used for levels. Each test builds its own stacks, entities and tags. The entity-data test
 * briefly changes the static EntityData registry and removes its key again, so other tests do not
 * see it.
 */
package net.telviria.rikka;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.telviria.rikka.enchantedlib.buffs.Buff;
import net.telviria.rikka.enchantedlib.buffs.BuffInstance;
import net.telviria.rikka.enchantedlib.buffs.Buffs;
import net.telviria.rikka.enchantedlib.core.TestEnchantment;
import net.telviria.rikka.enchantedlib.core.misc.ElytraEnchantment;
import net.telviria.rikka.enchantedlib.util.CustomLevelTranslation;
import net.telviria.rikka.enchantedlib.util.EntityData;
import org.junit.jupiter.api.Test;

class EnchantmentRulesTest {
    @Test
    void restrictedEnchantmentsAndAddedItems() {
        // Power and its tiers exclude each other; other bow enchantments still combine.
        assertFalse(SMEEnchantmentsRegistry.ADVANCED_POWER.m_44695_(Enchantments.f_44988_));
        assertFalse(SMEEnchantmentsRegistry.SUPREME_POWER.m_44695_(SMEEnchantmentsRegistry.ADVANCED_POWER));
        assertTrue(SMEEnchantmentsRegistry.ADVANCED_POWER.m_44695_(Enchantments.f_44989_));
        // Thorns is a chestplate enchantment widened to any armor piece, but not to weapons.
        assertTrue(SMEEnchantmentsRegistry.ADVANCED_THORNS.m_6081_(new ItemStack(new ArmorItem(EquipmentSlot.HEAD, 100, 1))));
        assertFalse(SMEEnchantmentsRegistry.ADVANCED_THORNS.m_6081_(new ItemStack(new SwordItem(100, 1))));
        // An added plain item allows that item alone, not every other item.
        Item paper = new Item();
        TestEnchantment withPaper = new TestEnchantment();
        withPaper.addAllowedItems(paper);
        assertTrue(withPaper.allowAddedItems(new ItemStack(paper)));
        // This is a second instance of the same Item class as paper and is still refused, so the
        // allow-list matches item instances, not item types.
        assertFalse(withPaper.allowAddedItems(new ItemStack(new Item())));
    }

    @Test
    void elytraEnchantmentWorksOnTheWornElytra() {
        // The anonymous ElytraEnchantment fixes its registry name to "gliding" and its max level
        // to 3. It is passed with the id test:gliding to Registry.m_122965_, and the returned
        // value is the one used below.
        ElytraEnchantment gliding = Registry.m_122965_(BuiltInRegistries.f_256876_, new ResourceLocation("test", "gliding"),
                new ElytraEnchantment(Enchantment.Rarity.RARE) {
                    @Override public String getRegistryName() { return "gliding"; }
                    @Override public int getDefaultMaxLevel() { return 3; }
                });
        LivingEntity wearer = new LivingEntity();
        ItemStack elytra = new ItemStack(new ElytraItem(432, 1));
        // The stack carries level 2 of the enchantment, which is the value the lookup below must
        // report.
        elytra.m_41663_(gliding, 2);
        wearer.m_8061_(EquipmentSlot.CHEST, elytra);
        // The level is asked of the wearer, not of the stack, so it is found only because the
        // elytra sits in the CHEST slot.
        assertEquals(2, EnchantmentHelper.m_44836_(gliding, wearer));
    }

    @Test
    void savedEntityDataLoadsBack() {
        // A saved buff that is no longer registered is skipped; the others still load.
        EntityData.BuffRegistries.loadAllBuffs();
        CompoundTag tag = new CompoundTag();
        // Both buffs are saved into the same tag. The first is a Buff created only here under the
        // name "removed".
        EntityData.BuffRegistries.onBuffSave(tag, new BuffInstance(new Buff("removed"), 30, 1));
        EntityData.BuffRegistries.onBuffSave(tag, new BuffInstance(Buffs.BLEEDING, 40, 2));
        Map<String, BuffInstance> buffs = new HashMap<>();
        // The third argument is null here, and the read still completes and fills the map.
        EntityData.BuffRegistries.onBuffRead(buffs, tag, null);
        assertEquals(Set.of(Buffs.BLEEDING.getName()), buffs.keySet());

        // A boolean key is seeded and saved as a boolean.
        EntityData.loadAllDatas();
        // The key is added after loadAllDatas, so it is part of the registered set that
        // onFirstLoad seeds and onDataMissingSave writes.
        EntityData.registerBoolean("testFlag", true);
        Map<String, Object> data = new HashMap<>();
        EntityData.onFirstLoad(data);
        CompoundTag saved = new CompoundTag();
        EntityData.onDataMissingSave(saved);
        // The key is removed before the assertions so the static registry is restored even if one
        // of them fails.
        EntityData.REGISTERED_DATA.remove("testFlag");
        assertEquals(Boolean.TRUE, data.get("testFlag"));
        // The saved tag started empty, so the true value here can only come from onDataMissingSave
        // writing the registered default.
        assertTrue(saved.m_128471_("testFlag"));
    }

    @Test
    void levelsAreRomanNumerals() {
        // 14 is 10 + 4, which gives X followed by IV.
        assertEquals("XIV", CustomLevelTranslation.getRomanLevelTranslation(14));
        // A negative level keeps a leading minus in front of the numeral for its absolute value,
        // 4.
        assertEquals("-IV", CustomLevelTranslation.getRomanLevelTranslation(-4));
        assertEquals("MZ", CustomLevelTranslation.getRomanLevelTranslation(9000));
    }
}
