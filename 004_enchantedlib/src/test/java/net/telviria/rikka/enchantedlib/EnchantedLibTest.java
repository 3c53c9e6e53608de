/*
 * Checks the library's buff refresh and expiry rules, per-entity data and its round trip through a
 * class_2487, how rarity marker interfaces change an enchantment's name formatting and power,
 * per-enchantment allowed items, and Roman numeral levels. The entities are TestLiving instances,
 * which expose the data and buff maps through ILivingEntity. The save test writes data and buffs
 * into one compound and reads them back into a fresh entity, data first and then buffs.
 */
package net.telviria.rikka.enchantedlib;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.datafixers.util.Pair;

import net.minecraft.class_124;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_5250;
import net.minecraft.class_7923;
import net.telviria.rikka.enchantedlib.buffs.Buff;
import net.telviria.rikka.enchantedlib.buffs.BuffData;
import net.telviria.rikka.enchantedlib.buffs.BuffInstance;
import net.telviria.rikka.enchantedlib.buffs.Buffs;
import net.telviria.rikka.enchantedlib.core.BreakableEnchantment;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.curse.Cursed;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Exquisite;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Magnificent;
import net.telviria.rikka.enchantedlib.util.CustomLevelTranslation;
import net.telviria.rikka.enchantedlib.util.EntityData;

import org.junit.jupiter.api.Test;

class EnchantedLibTest {
    /**
     * JUnit creates a new test instance per method by default, so each test gets its own world.
     */
    private final class_1937 world = new class_1937();

    @Test
    void buffsApplyRefreshAndExpire() {
        TestLiving living = new TestLiving(world);
        BuffData.apply(living, null, Buffs.EXPOSED, 100, 1);
        // Level 0 is not above 1, and EXPOSED increases on refresh, so the level stays 1 and the
        // duration becomes 100 + 60 = 160.
        BuffData.apply(living, null, Buffs.EXPOSED, 60, 0);
        assertEquals(1, BuffData.getBuffLevel(living, Buffs.EXPOSED));
        assertEquals(160, living.getBuffs$EnchantedLib().get("exposed").getDuration());
        // A higher level replaces both values, so the level becomes 2 and the duration is reset to
        // 50 rather than added.
        BuffData.apply(living, null, Buffs.EXPOSED, 50, 2);
        assertEquals(50, living.getBuffs$EnchantedLib().get("exposed").getDuration());

        BuffData.apply(living, null, Buffs.INVULNERABILITY, 2, 0);
        // INVULNERABILITY does not increase on refresh, and 1 is not above 2, so the duration
        // stays 2.
        BuffData.apply(living, null, Buffs.INVULNERABILITY, 1, 0);
        assertEquals(2, living.getBuffs$EnchantedLib().get("invulnerability").getDuration());
        EntityData.BuffRegistries.tick(living);
        EntityData.BuffRegistries.tick(living);
        assertFalse(BuffData.hasBuff(living, Buffs.INVULNERABILITY));

        // A new buff needs level >= 0, so nothing is stored; getBuffLevel then reports -1 for the
        // missing buff.
        BuffData.apply(living, null, Buffs.FROSTED, 10, -1);
        assertEquals(-1, BuffData.getBuffLevel(living, Buffs.FROSTED));
    }

    @Test
    void entityDataIsKeptPerEntityAndSurvivesSaving() {
        TestLiving a = new TestLiving(world), b = new TestLiving(world);
        assertEquals(-1L, EntityData.getDataLongValue(a, EntityData.DataRegistries.TIME_SINCE_LAST_DAMAGE_TAKEN));
        EntityData.setIntDataValue(a, EntityData.DataRegistries.REMAINING_BARRIER_HIT_COUNT, 1);
        // Starting from 1 with 0 passed, the assertion below expects 0 after two decrements, not
        // -1.
        EntityData.decrementDataValue(a, EntityData.DataRegistries.REMAINING_BARRIER_HIT_COUNT, 0);
        EntityData.decrementDataValue(a, EntityData.DataRegistries.REMAINING_BARRIER_HIT_COUNT, 0);
        // Only b is incremented; the separate values 0 and 1 show that each entity keeps its own
        // data.
        EntityData.incrementDataValue(b, EntityData.DataRegistries.REMAINING_BARRIER_HIT_COUNT);
        assertEquals(0, EntityData.getDataIntValue(a, EntityData.DataRegistries.REMAINING_BARRIER_HIT_COUNT));
        assertEquals(1, EntityData.getDataIntValue(b, EntityData.DataRegistries.REMAINING_BARRIER_HIT_COUNT));

        EntityData.setLongDataValue(a, EntityData.DataRegistries.REMAINING_SOAKED_TIME, 450L);
        // Burnmark at level 2 for 40 ticks, with b as the inflicter.
        BuffData.apply(a, b, Buffs.BURNMARK, 40, 2);
        class_2487 nbt = new class_2487();
        a.getEntityData$EnchantedLib().forEach((key, value) -> EntityData.onDataSave(nbt, new Pair<>(key, value)));
        a.getBuffs$EnchantedLib().values().forEach(buff -> EntityData.BuffRegistries.onBuffSave(nbt, buff));
        // A saved buff that is no longer registered is skipped on loading; the others still load.
        EntityData.BuffRegistries.onBuffSave(nbt, new BuffInstance(new Buff("removed"), 30, 1));

        TestLiving loaded = new TestLiving(world);
        // Data is read before buffs, the same order in which they were written.
        EntityData.onDataRead(loaded, nbt);
        EntityData.BuffRegistries.onBuffRead(loaded.getBuffs$EnchantedLib(), nbt, world);
        assertEquals(450L, EntityData.getDataLongValue(loaded, EntityData.DataRegistries.REMAINING_SOAKED_TIME));
        assertEquals(2, BuffData.getBuffLevel(loaded, Buffs.BURNMARK));
        assertEquals(40, loaded.getBuffs$EnchantedLib().get("burnmark").getDuration());
        assertFalse(loaded.getBuffs$EnchantedLib().containsKey("removed"));
    }

    /**
     * Minimal BreakableEnchantment whose subclasses differ only by the rarity or curse marker
     * interface they add.
     */
    static class Plain extends BreakableEnchantment {
        Plain() { super(class_1887.class_1888.field_9087); }
        @Override public String getRegistryName() { return "plain"; }
    }
    static class Curse extends Plain implements Cursed {}
    static class Grand extends Plain implements Magnificent {}
    static class Finest extends Plain implements Exquisite {}

    @Test
    void rarityDecidesNameColourAndPower() {
        // Registration under enchantedlib:plain is what the key "enchantment.enchantedlib.plain"
        // below is built from.
        ConfigurableEnchantment plain = class_2378.method_10230(class_7923.field_41176, new class_2960("enchantedlib", "plain"), new Plain());
        class_5250 name = (class_5250) plain.method_8179(2);
        assertEquals(class_124.field_1080, name.formatting());
        assertEquals("enchantment.enchantedlib.plain", name.key());
        assertEquals(class_124.field_1061, ((class_5250) new Curse().method_8179(1)).formatting());
        assertEquals(class_124.field_1077, ((class_5250) new Grand().method_8179(1)).formatting());
        assertEquals(class_124.field_1054, ((class_5250) new Finest().method_8179(1)).formatting());
        // Magnificent and Exquisite differ here: only Grand expects true from method_8193.
        assertTrue(new Grand().method_8193());
        assertFalse(new Finest().method_8193());
        // At level 2 the expected results are 60 for Finest and 15 for Plain from method_8182, and
        // 79 for Grand from method_20742.
        assertEquals(60, new Finest().method_8182(2));
        assertEquals(79, new Grand().method_20742(2));
        assertEquals(15, plain.method_8182(2));
    }

    @Test
    void anAddedItemAllowsThatItemAlone() {
        // The second item below is a separate class_1792 built from equal settings, and only the
        // added instance is allowed.
        class_1792 paper = new class_1792(new class_1792.class_1793());
        Plain plain = new Plain();
        plain.addAllowedItems(paper);
        assertTrue(plain.allowAddedItems(new class_1799(paper)));
        assertFalse(plain.allowAddedItems(new class_1799(new class_1792(new class_1792.class_1793()))));
    }

    @Test
    void effectLevelsReadAsRomanNumerals() {
        // 14 is X + IV. 1994 uses the subtractive pairs CM, XC and IV, and -4 keeps a leading
        // minus sign.
        assertEquals("XIV", CustomLevelTranslation.getRomanLevelTranslation(14));
        assertEquals("MCMXCIV", CustomLevelTranslation.getRomanLevelTranslation(1994));
        assertEquals("-IV", CustomLevelTranslation.getRomanLevelTranslation(-4));
    }
}
