/*
 * Checks the enchantment effect code directly by calling each effect's static entry point or a
 * mixin handler with hand-built stacks, entities, worlds and callbacks. Private handlers are
 * reached by reflection. The assertions cover the resulting levels, counts, buffs, attributes and
 * blocks. All tests share the registry constants from NEEEnchantmentsRegistry and a single call to
 * start. The helper enchanted builds most of the stacks, and Living supplies the entity-data and
 * buff maps that the effects read and write. The one test that changes the shared config switches
 * it back before asserting, so no later test sees it disabled.
 */
package net.telviria.rikka;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_4174;
import net.minecraft.class_5134;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1794;
import net.minecraft.class_1838;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_5250;
import net.minecraft.class_8103;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2371;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_5819;
import net.telviria.rikka.config.NEEYACLConfig;
import net.telviria.rikka.enchantedlib.buffs.BuffData;
import net.telviria.rikka.enchantedlib.buffs.Buffs;
import net.telviria.rikka.enchantedlib.buffs.BuffInstance;
import net.telviria.rikka.enchantedlib.interfaces.mixins.ILivingEntity;
import net.telviria.rikka.enchantedlib.mixin.EnchantmentHelperMixin;
import net.telviria.rikka.enchantedlib.util.EntityData;
import net.telviria.rikka.version.first.armor.chest.Barrier;
import net.telviria.rikka.version.first.armor.chest.Bloodflow;
import net.telviria.rikka.version.first.armor.chest.Resilience;
import net.telviria.rikka.version.first.armor.chest.Subsume;
import net.telviria.rikka.version.first.subjects.Chemistry;
import net.telviria.rikka.version.first.subjects.Mathematics;
import net.telviria.rikka.version.first.tool.axe.Lacerating;
import net.telviria.rikka.version.first.tool.axe.Penetrating;
import net.telviria.rikka.version.first.tool.hoe.Harvesting;
import net.telviria.rikka.version.first.tool.hoe.Plowing;
import net.telviria.rikka.version.first.subjects.Health;
import net.telviria.rikka.version.first.tool.Quickswing;
import net.telviria.rikka.version.first.tool.hoe.Reaping;
import net.telviria.rikka.mixin.ArrowEntityMixin;
import net.telviria.rikka.mixin.BoneMealItemMixin;
import net.telviria.rikka.mixin.LootableContainerBlockEntityMixin;
import net.telviria.rikka.mixin.MerchantEntityMixin;
import net.telviria.rikka.util.NEEUtility;
import net.telviria.rikka.util.MixinUtility;
import net.telviria.rikka.version.first.Afresh;
import net.telviria.rikka.version.first.Randomized;
import net.telviria.rikka.version.first.Synergizing;
import net.telviria.rikka.version.first.Thaumaturgy;

import org.junit.jupiter.api.BeforeAll;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.junit.jupiter.api.Test;

import static net.telviria.rikka.NEEEnchantmentsRegistry.*;

/** The effect code that the anvil and the other mixin handlers call. */
class EffectsTest {
    /**
     * Static and run once for the class, since every test reads the same registry constants and
     * config.
     */
    @BeforeAll
    static void start() {
        Started.start();
    }

    /**
     * Builds a class_1802.field_8407 stack from alternating enchantment and level arguments; for
     * example, enchanted(BLOODFLOW, 2, BARRIER, 3) gives a two-entry map. An odd argument count
     * throws ArrayIndexOutOfBoundsException on the last key, a wrong type throws
     * ClassCastException, and a repeated enchantment keeps its last level.
     */
    static class_1799 enchanted(Object... enchantmentsAndLevels) {
        class_1799 stack = new class_1799(class_1802.field_8407);
        Map<class_1887, Integer> map = new HashMap<>();
        for (int i = 0; i < enchantmentsAndLevels.length; i += 2) {
            map.put((class_1887) enchantmentsAndLevels[i], (Integer) enchantmentsAndLevels[i + 1]);
        }
        // Writes the whole map onto the stack at once; the tests read it back with method_8222.
        class_1890.method_8214(map, stack);
        return stack;
    }

    @Test
    void thaumaturgyScalesByItsLevelOnTheStack() {
        // Level 3 must give 1.3, and a stack without Thaumaturgy the neutral 1.0.
        assertEquals(1.3f, Thaumaturgy.getMultiplier(enchanted(THAUMATURGY, 3)), 1e-6);
        assertEquals(1.0f, Thaumaturgy.getMultiplier(enchanted(BLOODFLOW, 1)), 1e-6);
    }

    @Test
    void synergizingRaisesMultiLevelEnchantmentsOnceAndIsRemoved() {
        // Starts with Synergizing 2, Bloodflow 2 and Sanctified 1; afterwards Bloodflow must be at
        // 4, Sanctified still at 1, and Synergizing gone.
        class_1799 stack = enchanted(SYNERGIZING, 2, BLOODFLOW, 2, SANCTIFIED, 1);
        Synergizing.synergizeEnchantments(stack);
        assertEquals(Map.of(BLOODFLOW, 4, SANCTIFIED, 1), class_1890.method_8222(stack));
        // a second Synergizing on the same stack is only stripped
        Map<class_1887, Integer> again = class_1890.method_8222(stack);
        again.put(SYNERGIZING, 3);
        // Writing the map back replaces the stack's enchantments, but any marker the first call
        // left elsewhere on the stack stays.
        class_1890.method_8214(again, stack);
        Synergizing.synergizeEnchantments(stack);
        // Bloodflow must still be 4 rather than climbing again, so the raise happens once per
        // stack.
        assertEquals(Map.of(BLOODFLOW, 4, SANCTIFIED, 1), class_1890.method_8222(stack));
    }

    @Test
    void postAnvilResetsRepairCostOnceAndStripsInstantUseEnchantments() {
        // Afresh, Alleviate and Concession must be gone after the anvil while Bloodflow 2 stays,
        // and the repair cost of 12 must drop to 0.
        class_1799 stack = enchanted(AFRESH, 1, ALLEVIATE, 1, CONCESSION, 1, BLOODFLOW, 2);
        // Sets the repair cost that method_7928 reads back below.
        stack.method_7927(12);
        MixinUtility.handlePostAnvil(new class_1657(new class_1937()), stack);
        assertEquals(0, stack.method_7928());
        assertEquals(Map.of(BLOODFLOW, 2), class_1890.method_8222(stack));
        // The reset is recorded as the boolean isAlreadyReset inside a notenoughenchantments
        // compound in the stack's NBT.
        assertTrue(stack.method_7948().method_10562("notenoughenchantments").method_10577("isAlreadyReset"));

        // Afresh works once per item: a stack already reset keeps its new cost
        class_1799 reset = enchanted(AFRESH, 1);
        reset.method_7927(12);
        // Afresh is called here with a null first argument, so this test passes only if that
        // argument goes unread on this path.
        Afresh.onEnchantmentEffect(null, reset);
        reset.method_7927(20);
        // The second call comes after the cost was raised to 20, and the marker from the first
        // call must keep that 20.
        Afresh.onEnchantmentEffect(null, reset);
        assertEquals(20, reset.method_7928());
    }

    @Test
    void randomizedIsReplacedByAnEnchantmentOfItsRarity() {
        // THAUMATURGY is the only exquisite enchantment that is not instant-use
        class_1799 stack = enchanted(RANDOMIZED_EXQUISITE, 5, BLOODFLOW, 1);
        // The Randomized entry must be swapped for Thaumaturgy while Bloodflow 1 is left alone,
        // leaving exactly two entries.
        Randomized.setRandomizedEnchantment(new class_1657(new class_1937()), stack);
        Map<class_1887, Integer> map = class_1890.method_8222(stack);
        assertEquals(2, map.size());
        assertEquals(1, map.get(BLOODFLOW));
        int level = map.get(THAUMATURGY);
        // The level is random, so the test checks only that it lies between 1 and method_8183.
        assertTrue(level >= 1 && level <= THAUMATURGY.method_8183(), "level " + level);
    }

    @Test
    void disabledEnchantmentIsAtLevelZeroThroughTheGetLevelHandler() throws Exception {
        // The handler is private and static, so it is looked up by name and signature, made
        // accessible, and invoked with a null receiver.
        Method getLevel = EnchantmentHelperMixin.class.getDeclaredMethod("getLevel$EnchantedLib", class_1887.class, class_1799.class, CallbackInfoReturnable.class);
        getLevel.setAccessible(true);
        class_1799 compass = enchanted(GEOGRAPHY, 4);
        // The callback is made cancellable so that the handler can cancel it and set a return
        // value.
        CallbackInfoReturnable<Integer> enabled = new CallbackInfoReturnable<>("getLevel", true);
        getLevel.invoke(null, GEOGRAPHY, compass, enabled);
        // While Geography is enabled, the handler leaves the callback alone and the game's own
        // level stands.
        assertFalse(enabled.isCancelled());
        // Disables Geography in the shared config for the second call only.
        NEEYACLConfig.INSTANCE.instance().CONFIG.get("geography").setEnabled(false);
        CallbackInfoReturnable<Integer> disabled = new CallbackInfoReturnable<>("getLevel", true);
        getLevel.invoke(null, GEOGRAPHY, compass, disabled);
        // Switched back on before the assertions, so a failing assert cannot leave Geography
        // disabled for the tests that follow.
        NEEYACLConfig.INSTANCE.instance().CONFIG.get("geography").setEnabled(true);
        assertTrue(disabled.isCancelled());
        // Cancelled with a value of 0, so a caller asking for the level of a disabled enchantment
        // sees none.
        assertEquals(0, disabled.getReturnValueI());
    }

    @Test
    void taintedIsACurse() {
        // Tainted must report true from method_8195.
        assertTrue(TAINTED.method_8195());
    }

    @Test
    void thaumaturgyNameIsColouredAsForgotten() {
        // Reads the RGB value off the style of the level-1 name through method_10866 and
        // method_10973, and compares it with the fixed expected colour.
        assertEquals(0x0077FF, ((class_5250) THAUMATURGY.method_8179(1)).method_10866().method_10973().method_27716());
    }

    /** A player as the host leaves it after weaving EnchantedLib's LivingEntityMixin. */
    static class Living extends class_1657 implements ILivingEntity {
        /**
         * Entity data that EntityData reads and writes, keyed by names such as
         * timeSinceLastAttacked and remainingBarrierHitCount.
         */
        final Map<String, Object> data = new HashMap<>();
        /**
         * Active buffs keyed by buff name, which the tests look up with getName on a Buffs entry.
         */
        final Map<String, BuffInstance> buffs = new HashMap<>();
        /**
         * Each new Living calls EntityData.loadAllDatas and then passes its own empty map to
         * onFirstLoad, before any test reads a key from it.
         */
        Living() { super(new class_1937()); EntityData.loadAllDatas(); EntityData.onFirstLoad(data); }
        @Override public Map<String, Object> getEntityData$EnchantedLib() { return data; }
        @Override public Map<String, BuffInstance> getBuffs$EnchantedLib() { return buffs; }
    }

    @Test
    void chestArmourRaisesDamageAndFillsTheBarrier() {
        Living wearer = new Living();
        wearer.method_5673(class_1304.field_6174, enchanted(BLOODFLOW, 2, BARRIER, 3));
        // Bloodflow 2 must turn 10.0 into 13.0; LivingEntityMixin routes heal's amount through
        // this same call.
        assertEquals(13.0F, Bloodflow.onEnchantmentEffect(wearer, 10.0F), 1e-5);
        // On the first tick with a fresh count, Barrier 3 must fill the barrier to 8 hits.
        Barrier.onEnchantmentEffect(wearer, 1);
        assertEquals(8, EntityData.getDataIntValue(wearer, "remainingBarrierHitCount"));
        // once hit, the barrier climbs back one hit per 100 ticks after 300 quiet ticks
        EntityData.setIntDataValue(wearer, "remainingBarrierHitCount", 2);
        EntityData.setLongDataValue(wearer, "timeSinceLastAttacked", 301);
        Barrier.onEnchantmentEffect(wearer, 150);
        // Starting from 2 hits and 301 quiet ticks, the calls at ticks 150 and 200 must end at 3
        // hits, not 4, so only one of them adds a hit.
        Barrier.onEnchantmentEffect(wearer, 200);
        assertEquals(3, EntityData.getDataIntValue(wearer, "remainingBarrierHitCount"));
    }

    @Test
    void quickswingShortensHurtTimeAndSpeedsUpTheSwing() {
        Living user = new Living(), victim = new Living();
        user.method_5673(class_1304.field_6173, enchanted(QUICKSWING, 2));
        // A hit from a source whose attacker holds Quickswing 2 must leave the victim's field_6008
        // at 17; this is the call LivingEntityMixin's damage hook makes.
        Quickswing.onEnchantmentEffect(victim, new class_1282("player", user));
        assertEquals(17, victim.field_6008);
        // method_6192 sets the attribute to 4.0; after two tick calls, method_6194 must report
        // 5.8.
        user.method_6127().method_26842(class_5134.field_23723).method_6192(4.0);
        Quickswing.onEnchantmentEffect(user);
        Quickswing.onEnchantmentEffect(user);
        assertEquals(5.8, user.method_6127().method_26842(class_5134.field_23723).method_6194(), 1e-6);
        // With a plain stack in hand, one more tick must drop the value back to exactly 4.0.
        user.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8407));
        Quickswing.onEnchantmentEffect(user);
        assertEquals(4.0, user.method_6127().method_26842(class_5134.field_23723).method_6194());
    }

    @Test
    void healthEnchantedFoodHealsAndAbsorbs() {
        Living eater = new Living();
        // Health starts at 10.0 and the food is built with class_4174(6); with Health 2, eating
        // must leave health at 13.6 and method_6067 at 3.6.
        eater.method_6033(10.0F);
        class_1799 food = new class_1799(new class_1792(new class_1792.class_1793().method_19265(new class_4174(6))));
        food.method_7978(HEALTH, 2);
        // Called the way ItemMixin's finishUsing HEAD hook calls it, with the eater's own world.
        Health.onEnchantmentEffect(food, eater.method_37908(), eater);
        assertEquals(13.6F, eater.method_6032(), 1e-5);
        assertEquals(3.6F, eater.method_6067(), 1e-5);
    }

    @Test
    void reapingHarvestsOnlyFullGrownCropsAround() {
        Living player = new Living();
        class_1937 world = player.method_37908();
        class_2302 crop = new class_2302();
        // Places a crop at age 7 at (1,0,0) and one at age 3 at (0,0,1), around a break at the
        // origin.
        world.method_8652(new class_2338(1, 0, 0), crop.method_9564().method_11657(class_2302.field_10835, 7), 3);
        world.method_8652(new class_2338(0, 0, 1), crop.method_9564().method_11657(class_2302.field_10835, 3), 3);
        class_1799 hoe = enchanted(REAPING, 1);
        // The same stack fills both of Reaping's stack arguments.
        Reaping.onEnchantmentEffect(player, world, new class_2338(0, 0, 0), crop, hoe, hoe);
        // The age-7 crop must be replaced by class_2246.field_10124, while the age-3 crop keeps
        // its block.
        assertSame(class_2246.field_10124, world.method_8320(new class_2338(1, 0, 0)).method_26204());
        assertSame(crop, world.method_8320(new class_2338(0, 0, 1)).method_26204());
    }

    @Test
    void geographySavesThePlaceWhenSneakingAndReturnsThereOnUse() {
        Living player = new Living();
        class_1799 compass = enchanted(GEOGRAPHY, 4);
        player.method_5673(class_1304.field_6173, compass);
        player.method_5814(3, 64, -2);
        player.method_5660(true);
        // The use goes through the invoker of UseItemCallback.EVENT rather than a direct call, so
        // whatever Geography listens with on that event is what runs.
        UseItemCallback.EVENT.invoker().interact(player, player.method_37908(), class_1268.field_5808);
        player.method_5814(100, 70, 100);
        player.method_5660(false);
        UseItemCallback.EVENT.invoker().interact(player, player.method_37908(), class_1268.field_5808);
        // The return must land at the saved x and z plus 0.5: 3 becomes 3.5 and -2 becomes -1.5.
        assertEquals(3.5, player.method_19538().field_1352);
        assertEquals(-1.5, player.method_19538().field_1350);
        // After the teleport, method_7357's method_7904 must report true for the compass item.
        assertTrue(player.method_7357().method_7904(compass.method_7909()));
        // still cooling down: a second use stays where it is
        player.method_5814(100, 70, 100);
        UseItemCallback.EVENT.invoker().interact(player, player.method_37908(), class_1268.field_5808);
        assertEquals(100.0, player.method_19538().field_1352);
    }

    @Test
    void chestArmourGrantsInvulnerabilityAndFillsAbsorption() {
        Living wearer = new Living();
        wearer.method_5673(class_1304.field_6174, enchanted(RESILIENCE, 4, SUBSUME, 2));
        Resilience.onEnchantmentEffect(wearer, new class_1282("mob", null));
        // A mob hit on Resilience 4 must give invulnerability with a duration of 30.
        assertEquals(30, wearer.getBuffs$EnchantedLib().get(Buffs.INVULNERABILITY.getName()).getDuration());
        Living other = new Living();
        other.method_5673(class_1304.field_6174, enchanted(RESILIENCE, 4));
        // A source built with class_8103.field_42969 must give no invulnerability, even at level
        // 4.
        Resilience.onEnchantmentEffect(other, new class_1282("outOfWorld", null, class_8103.field_42969));
        assertFalse(BuffData.hasBuff(other, Buffs.INVULNERABILITY));

        // never hit yet: absorption goes straight to the cap, then regrows slowly after 300 quiet ticks
        Subsume.onEnchantmentEffect(wearer, 1);
        assertEquals(10.0F, wearer.method_6067(), 1e-5);
        wearer.method_6073(2.0F);
        EntityData.setLongDataValue(wearer, "timeSinceLastAttacked", 301);
        Subsume.onEnchantmentEffect(wearer, 2);
        // With absorption at 2.0 and 301 quiet ticks, the next tick must add 0.05 to reach 2.05.
        assertEquals(2.05F, wearer.method_6067(), 1e-5);
    }

    @Test
    void aBleedingResilienceWearerTicksIntoInvulnerability() {
        // damage runs Resilience at its RETURN, as 001's woven LivingEntityMixin does
        Living victim = new Living() {
            // Resilience runs only when super reports that the hit landed, matching the
            // return-value check in the damage hook.
            @Override public boolean method_5643(class_1282 source, float amount) {
                boolean hurt = super.method_5643(source, amount);
                if (hurt) Resilience.onEnchantmentEffect(this, source);
                return hurt;
            }
        };
        victim.method_5673(class_1304.field_6174, enchanted(RESILIENCE, 1));
        // as a Lacerating + Penetrating axe leaves it: the loop walks on past bleeding to exposed
        BuffData.apply(victim, null, Buffs.BLEEDING, 20, 0);
        BuffData.apply(victim, null, Buffs.EXPOSED, 20, 0);
        // After one tick of the buff registries, the victim must still be bleeding and must now
        // hold invulnerability.
        EntityData.BuffRegistries.tick(victim);
        assertTrue(BuffData.hasBuff(victim, Buffs.BLEEDING));
        assertTrue(BuffData.hasBuff(victim, Buffs.INVULNERABILITY));
    }

    @Test
    void aVictimHitWithTheAxeBleedsAndLosesHealthOverTicks() {
        Living wielder = new Living(), victim = new Living();
        wielder.method_5673(class_1304.field_6173, enchanted(LACERATING, 3, PENETRATING, 2));
        // A mob source whose attacker is the wielder, the same shape the damage hook passes on.
        class_1282 source = new class_1282("mob", wielder);
        Lacerating.onEnchantmentEffect(victim, source);
        Penetrating.onEnchantmentEffect(victim, source);
        BuffInstance bleeding = victim.getBuffs$EnchantedLib().get(Buffs.BLEEDING.getName());
        // Lacerating 3 must give bleeding for 55 ticks at level 3, credited to the wielder;
        // Penetrating 2 must give exposed for 40 ticks at level 2.
        assertEquals(55, bleeding.getDuration());
        assertEquals(3, bleeding.getLevel());
        assertSame(wielder, bleeding.getInflicter());
        assertEquals(40, victim.getBuffs$EnchantedLib().get(Buffs.EXPOSED.getName()).getDuration());
        assertEquals(2, BuffData.getBuffLevel(victim, Buffs.EXPOSED));
        // The buffs go on the victim argument only, and the wielder gets none.
        assertFalse(BuffData.hasBuff(wielder, Buffs.BLEEDING));
        // level 3 bleeds 2.0 with 40 and with 20 ticks left, then runs out
        for (int tick = 0; tick < 55; tick++) {
            EntityData.BuffRegistries.tick(victim);
        }
        // Over 55 ticks, the two bleeds of 2.0 must bring health down to 16.0, and the buff must
        // be gone after the last tick.
        assertEquals(16.0F, victim.method_6032(), 1e-5);
        assertFalse(BuffData.hasBuff(victim, Buffs.BLEEDING));
    }

    @Test
    void aSavedChemistryArrowReadBackKeepsItsStack() throws Exception {
        // Five class_1802.field_8087 carrying Chemistry 2.
        class_1799 tipped = new class_1799(class_1802.field_8087, 5);
        tipped.method_7978(CHEMISTRY, 2);
        ArrowEntityMixin shot = new ArrowEntityMixin();
        shot.initFromStackHead(tipped, new CallbackInfo("initFromStack", false));
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", "minecraft:arrow");
        // Writing must add the kept stack to the NBT without disturbing the id entry already
        // there.
        shot.writeCustomDataToNbt(nbt, new CallbackInfo("writeCustomDataToNbt", false));
        assertEquals("minecraft:arrow", nbt.method_10558("id"));

        ArrowEntityMixin loaded = new ArrowEntityMixin();
        // A fresh instance reads the same NBT; its private arrow$NotEnoughEnchantments field is
        // then read through reflection.
        loaded.readCustomDataFromNbt(nbt, new CallbackInfo("readCustomDataFromNbt", false));
        Field saved = ArrowEntityMixin.class.getDeclaredField("arrow$NotEnoughEnchantments");
        saved.setAccessible(true);
        class_1799 stack = (class_1799) saved.get(loaded);
        assertSame(class_1802.field_8087, stack.method_7909());
        // The stack read back must be a single item, not the 5 it was made from, and must still
        // carry Chemistry 2.
        assertEquals(1, stack.method_7947());
        assertEquals(Map.of(CHEMISTRY, 2), class_1890.method_8222(stack));
    }

    @Test
    void chemistryLengthensAndStrengthensEffectsButNotInstantOnes() {
        class_1291 speed = new class_1291("speed"), heal = new class_1291("heal");
        heal.instant = true;
        // The callback's return value is the effect list Chemistry receives, just as
        // PotionUtilMixin's RETURN hook passes it.
        CallbackInfoReturnable<List<class_1293>> cir = new CallbackInfoReturnable<>("getPotionEffects", true,
                List.of(new class_1293(speed, 100, 1), new class_1293(heal, 1, 0)));
        Chemistry.onEnchantmentEffect(enchanted(CHEMISTRY, 2), cir);
        List<class_1293> effects = cir.getReturnValue();
        // Speed must go from 100 to 250 and from 1 to 2; the instant effect keeps its 1, but its 0
        // becomes 1.
        assertEquals(250, effects.get(0).method_5584());
        assertEquals(2, effects.get(0).method_5578());
        assertEquals(1, effects.get(1).method_5584());
        assertEquals(1, effects.get(1).method_5578());
    }

    @Test
    void mathematicsRaisesModifiersAndDropsZeroOnes() {
        class_1320 damage = new class_1320("generic.attack_damage");
        class_1322.class_1323 add = class_1322.class_1323.field_6328;
        // Five modifiers on one attribute: adds of 5.0, -0.5 and 0.0, and field_6330 modifiers of
        // 0.5 and -0.5.
        CallbackInfoReturnable<Multimap<class_1320, class_1322>> cir = new CallbackInfoReturnable<>("getAttributeModifiers", true,
                ImmutableMultimap.of(damage, new class_1322(UUID.randomUUID(), "plus", 5.0, add),
                        damage, new class_1322(UUID.randomUUID(), "minus", -0.5, add),
                        damage, new class_1322(UUID.randomUUID(), "zero", 0.0, add),
                        damage, new class_1322(UUID.randomUUID(), "times", 0.5, class_1322.class_1323.field_6330),
                        damage, new class_1322(UUID.randomUUID(), "shrink", -0.5, class_1322.class_1323.field_6330)));
        // Math 2 must drop the zero modifier and keep the other 4 in their insertion order, which
        // ImmutableMultimap preserves.
        Mathematics.onEnchantmentEffect(enchanted(MATH, 2), cir);
        List<class_1322> modifiers = new ArrayList<>(cir.getReturnValue().get(damage));
        assertEquals(4, modifiers.size());
        // 5.0 becomes 6.5, that is 5.0 times 1.3, and -0.5 becomes -0.5 / 1.3, so positive adds
        // grow and negative ones shrink toward zero.
        assertEquals(6.5, modifiers.get(0).method_6186(), 1e-9);
        assertEquals(-0.5 / 1.3, modifiers.get(1).method_6186(), 1e-9);
        // a multiplier grows, and a negative one shrinks, by 40% of the bonus: 0.5 * 1.12, -0.5 / 1.12
        assertEquals(0.56, modifiers.get(2).method_6186(), 1e-9);
        assertEquals(-0.5 / 1.12, modifiers.get(3).method_6186(), 1e-9);
    }

    @Test
    void harvestingMultipliesDropsOfFullGrownCropsOnly() {
        class_3218 world = new class_3218();
        class_2302 crop = new class_2302();
        class_1799 hoe = enchanted(HARVESTING, 2);
        // A mutable list is used because Harvesting edits the drops in place, as it does with the
        // list BlockMixin hands it.
        List<class_1799> drops = new ArrayList<>(List.of(new class_1799(class_1802.field_8324, 3), new class_1799(class_1802.field_8407, 40)));
        // The nulls stand for the entity and block entity, as BlockMixin passes for a breaker that
        // is not a class_1309; age 7 counts as grown, so the call returns true.
        assertTrue(Harvesting.onEnchantmentEffect(hoe, world, new class_2338(0, 0, 0), null, null, crop.method_9564().method_11657(class_2302.field_10835, 7), drops));
        // counts double; 80 does not fit one stack, so 64 plus a stack of 16
        assertEquals(List.of(6, 64, 16), drops.stream().map(class_1799::method_7947).toList());
        assertSame(class_1802.field_8407, drops.get(2).method_7909());
        List<class_1799> young = new ArrayList<>(List.of(new class_1799(class_1802.field_8324, 3)));
        // At age 3 the call returns false and leaves the list untouched.
        assertFalse(Harvesting.onEnchantmentEffect(hoe, world, new class_2338(0, 0, 0), null, null, crop.method_9564().method_11657(class_2302.field_10835, 3), young));
        assertEquals(3, young.get(0).method_7947());
        Beetroots beetroots = new Beetroots();
        // Beetroots top out at age 3, so isFullGrownCrop must read the crop's own age property and
        // maximum.
        assertTrue(NEEUtility.isFullGrownCrop(beetroots.method_9564().method_11657(Beetroots.AGE, 3), beetroots));
    }

    /** A crop with its own age property, up to 3, as beetroots. */
    static class Beetroots extends class_2302 {
        /**
         * The overrides of method_9824 and method_9827 give this crop its own age property and top
         * value of 3.
         */
        static final class_2758 AGE = class_2758.method_11867("age", 0, 3);
        @Override protected class_2758 method_9824() { return AGE; }
        @Override public int method_9827() { return 3; }
    }

    /** A sapling as the game's: its stage is read on each growth, and stage 1 grows into a log. */
    static class Sapling extends class_2248 implements class_2256 {
        /**
         * Stage 0 steps to 1, and stage 1 is replaced by LOG.
         */
        static final class_2758 STAGE = class_2758.method_11867("stage", 0, 1);
        static final class_2248 LOG = new class_2248();
        @Override public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
            world.method_8652(pos, state.method_11654(STAGE) == 0 ? state.method_11657(STAGE, 1) : LOG.method_9564(), 3);
        }
    }

    @Test
    void botanyStopsGrowingOnceTheSaplingIsATree() throws Exception {
        // The bone-meal handler is private and static, so it is fetched by reflection and invoked
        // with a null receiver.
        Method use = BoneMealItemMixin.class.getDeclaredMethod("useOnFertilizable$NotEnoughEnchantments", class_1799.class, class_1937.class, class_2338.class, CallbackInfoReturnable.class);
        use.setAccessible(true);
        class_3218 world = new class_3218();
        class_2338 pos = new class_2338(0, 0, 0);
        world.method_8652(pos, new Sapling().method_9564().method_11657(Sapling.STAGE, 0), 3);
        class_1799 boneMeal = new class_1799(class_1802.field_8324, 5);
        // Five class_1802.field_8324 carrying Botany 4.
        boneMeal.method_7978(BOTANY, 4);
        // level 4 gives three passes: the second makes the tree
        use.invoke(null, boneMeal, world, pos, new CallbackInfoReturnable<Boolean>("useOnFertilizable", true));
        assertSame(Sapling.LOG, world.method_8320(pos).method_26204());
    }

    @Test
    void englishRaisesTheMerchantsOwnOffersOnceAndTakesItBack() throws Exception {
        Living customer = new Living();
        customer.method_5673(class_1304.field_6173, enchanted(ENGLISH, 2));
        // A one-element array lets the anonymous merchant read a customer that the test later sets
        // to null.
        class_1657[] current = { customer };
        MerchantEntityMixin merchant = new MerchantEntityMixin() {
            @Override public class_1657 method_8257() { return current[0]; }
        };
        // The merchant's private offers handler is invoked by reflection on this instance.
        Method getOffers = MerchantEntityMixin.class.getDeclaredMethod("prepareOffersFor$NotEnoughEnchantments", CallbackInfoReturnable.class);
        getOffers.setAccessible(true);
        // method_8250 later reads back the stack of 20 given here.
        class_1914 offer = new class_1914(new class_1799(class_1802.field_8407), class_1799.field_8037, new class_1799(class_1802.field_8407, 20));
        class_1916 offers = new class_1916();
        offers.add(offer);
        // the offer traded on is the merchant's own, raised once however often it is asked for
        for (int call = 0; call < 2; call++) {
            CallbackInfoReturnable<class_1916> cir = new CallbackInfoReturnable<>("getOffers", true, offers);
            getOffers.invoke(merchant, cir);
            assertSame(offer, cir.getReturnValue().get(0));
        }
        // Across the two calls, English 2 must raise the 20 to 26 only once.
        assertEquals(26, offer.method_8250().method_7947());
        current[0] = null;
        getOffers.invoke(merchant, new CallbackInfoReturnable<>("getOffers", true, offers));
        // With no customer, the next call must put the count back at 20.
        assertEquals(20, offer.method_8250().method_7947());
    }

    @Test
    void historyLeavesLootSuppliedWithNoPlayer() {
        class_2371<class_1799> loot = new class_2371<>();
        loot.add(new class_1799(class_1802.field_8407, 10));
        LootableContainerBlockEntityMixin chest = new LootableContainerBlockEntityMixin(null, null, null) {
            @Override protected class_2371<class_1799> method_11282() { return loot; }
        };
        // With a null argument, the handler must leave the loot count at 10.
        chest.generateLoot$NotEnoughEnchantments(null, new CallbackInfo("checkLootInteraction", false));
        assertEquals(10, loot.get(0).method_7947());
    }

    @Test
    void plowingTillsTheSquareAroundOrALineWhenSneaking() {
        Living player = new Living();
        class_1937 world = player.method_37908();
        // The hoe is built with method_7895(100), and method_7919 later reports the damage it has
        // taken.
        class_1799 hoe = new class_1799(new class_1794(new class_1792.class_1793().method_7895(100)));
        hoe.method_7978(PLOWING, 1);
        player.method_5673(class_1304.field_6173, hoe);
        // Around the origin: field_10566 at (1,0,0), field_10253 at (0,0,-1), and field_10219 at
        // (-1,0,1) with field_10566 above it.
        world.method_8652(new class_2338(1, 0, 0), class_2246.field_10566.method_9564(), 3);
        world.method_8652(new class_2338(0, 0, -1), class_2246.field_10253.method_9564(), 3);
        world.method_8652(new class_2338(-1, 0, 1), class_2246.field_10219.method_9564(), 3);
        world.method_8652(new class_2338(-1, 1, 1), class_2246.field_10566.method_9564(), 3);
        class_1838 context = new class_1838(world, player, class_1268.field_5808, hoe,
                new class_3965(new class_243(0.5, 1, 0.5), class_2350.field_11036, new class_2338(0, 0, 0), false));
        Plowing.onEnchantmentEffect(player, world, context);
        // field_10566 must become field_10362, and field_10253 must become field_10566.
        assertSame(class_2246.field_10362, world.method_8320(new class_2338(1, 0, 0)).method_26204());
        assertSame(class_2246.field_10566, world.method_8320(new class_2338(0, 0, -1)).method_26204());
        // covered grass is left as it is
        assertSame(class_2246.field_10219, world.method_8320(new class_2338(-1, 0, 1)).method_26204());
        // Two blocks changed, so the hoe must show 2 damage.
        assertEquals(2, hoe.method_7919());

        // sneaking, facing south: the two blocks past the clicked one
        world.method_8652(new class_2338(0, 0, 2), class_2246.field_10566.method_9564(), 3);
        world.method_8652(new class_2338(1, 0, 1), class_2246.field_10566.method_9564(), 3);
        // Sneaking switches from the square to a line: (0,0,2) must change, while the diagonal
        // (1,0,1) must not.
        player.method_5660(true);
        Plowing.onEnchantmentEffect(player, world, context);
        assertSame(class_2246.field_10362, world.method_8320(new class_2338(0, 0, 2)).method_26204());
        assertSame(class_2246.field_10566, world.method_8320(new class_2338(1, 0, 1)).method_26204());
    }
}
