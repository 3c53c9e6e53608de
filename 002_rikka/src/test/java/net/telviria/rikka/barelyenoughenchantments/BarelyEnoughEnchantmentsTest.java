/*
 * Launches the mod from a deleted config file, then tests two paths. The first is the config path:
 * registration, default JSON, hand edits reloaded, missing entries filled, and YACL screens that
 * save and reset. The second is the effect hooks of single enchantments, called directly the way
 * the mixins call them, with stacks built by enchanted and entities built as Living in a test
 * world. Config tests share one file and the live enchantment objects, so an edit made by one
 * test, such as BASHING disabled at 7 or FLURRY at 2, stays for tests run after it.
 */
package net.telviria.rikka.barelyenoughenchantments;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.gui.YACLScreen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1538;
import net.minecraft.class_1927;
import net.minecraft.class_746;
import net.minecraft.class_8111;
import net.minecraft.class_1299;
import net.minecraft.class_1685;
import net.minecraft.class_3218;
import net.minecraft.class_8103;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1899;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.telviria.rikka.barelyenoughenchantments.api.BEEModMenu;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.barelyenoughenchantments.version.first.Restoring;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.boots.Recurrent;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings.Endurance;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings.Evasion;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings.Flurry;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings.Slinky;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings.SwiftSprinting;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield.Absorbing;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield.Augmented;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield.Frigid;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield.Repel;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield.Scorching;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.sword.Accursed;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.sword.ElectricAspect;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.sword.WaterAspect;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.trident.Broiling;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings.SwiftWalking;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.trident.Multifarious;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield.Bashing;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.sword.WindAspect;
import net.telviria.rikka.enchantedlib.buffs.BuffData;
import net.telviria.rikka.enchantedlib.buffs.BuffInstance;
import net.telviria.rikka.enchantedlib.buffs.Buffs;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.mixins.ILivingEntity;
import net.telviria.rikka.enchantedlib.util.EntityData;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry.*;

class BarelyEnoughEnchantmentsTest {
    /**
     * Resolved when the class initializes, which is before start launches the mod.
     */
    static final Path CONFIG = FabricLoader.getInstance().getConfigDir().resolve(BEEYACLConfig.getConfigFileName());
    /**
     * JUnit builds a new instance for each test method by default, so every test gets a fresh
     * world. Checks such as world.explosions.get(0) and world.particles.size() rely on those lists
     * starting empty.
     */
    final class_1937 world = new class_1937();

    /** A living entity as the host leaves it after weaving EnchantedLib's LivingEntityMixin. */
    static class Living extends class_1657 implements ILivingEntity {
        /**
         * These maps back the two ILivingEntity getters, so EntityData and BuffData calls in the
         * tests store per-entity state here.
         */
        final Map<String, Object> data = new HashMap<>();
        final Map<String, BuffInstance> buffs = new HashMap<>();
        /**
         * Every construction runs loadAllDatas and then onFirstLoad on this entity's own map,
         * before any test touches its data.
         */
        Living(class_1937 world) { super(world); EntityData.loadAllDatas(); EntityData.onFirstLoad(data); }
        @Override public Map<String, Object> getEntityData$EnchantedLib() { return data; }
        @Override public Map<String, BuffInstance> getBuffs$EnchantedLib() { return buffs; }
    }

    /**
     * Builds a stack of one item and adds a single enchantment at the given level. Tests call
     * method_7978 again on the result to put several enchantments on one item.
     */
    static class_1799 enchanted(class_1792 item, class_1887 enchantment, int level) {
        class_1799 stack = new class_1799(item);
        stack.method_7978(enchantment, level);
        return stack;
    }

    @BeforeAll
    static void start() throws Exception {
        // This class launches directly rather than through Started. Deleting the file first makes
        // the launch write defaults, which the config tests then read.
        Files.deleteIfExists(CONFIG);
        Launcher.launch(List.of("main"));
    }

    private static JsonObject entry(String name) throws Exception {
        return JsonParser.parseString(Files.readString(CONFIG)).getAsJsonObject().getAsJsonObject("CONFIG").getAsJsonObject(name);
    }

    @Test
    void startRegistersEveryEnchantmentAndKeepsAnEditedConfig() throws Exception {
        // Each of the 34 enchantments must be the same instance the registry returns under MODID
        // and its registry name.
        assertEquals(34, ENCHANTMENTS.size());
        for (ConfigurableEnchantment e : ENCHANTMENTS) {
            assertSame(e, class_7923.field_41176.method_10223(new class_2960(BarelyEnoughEnchantments.MODID, e.getRegistryName())));
        }
        assertEquals(3, entry("bashing").get("currentMaxLevel").getAsInt());
        // Rewrites bashing's defaults, true and 3, into false and 7 through the two capture
        // groups. BASHING stays disabled for any test that runs later.
        Files.writeString(CONFIG, Files.readString(CONFIG).replaceFirst("(\"bashing\": \\{\\s*\"isEnabled\": )true,(\\s*\"currentMaxLevel\": )3", "$1false,$27"));
        BEEYACLConfig.INSTANCE.load();
        assertEquals(7, BASHING.method_8183());
        assertTrue(BASHING.isDisabled());
        // An unknown name has no entry, so the lookup throws instead of returning a default.
        assertThrows(NullPointerException.class, () -> BEEYACLConfig.getConfiguredMaxLevel("no_such_enchantment"));
    }

    @SuppressWarnings("unchecked")
    @Test
    void configScreenListsAnOptionPerEnchantmentAndSavesIt() throws Exception {
        YACLScreen screen = (YACLScreen) new BEEModMenu().getModConfigScreenFactory().create(null);
        List<ConfigCategory> categories = screen.config.categories();
        List<Option<?>> states = categories.get(0).groups().get(0).options();
        // Category 0 must hold exactly one toggle per registered enchantment.
        assertEquals(ENCHANTMENTS.size(), states.size());
        Option<Integer> flurry = (Option<Integer>) categories.get(1).groups().get(0).options().stream()
                .filter(o -> o.name().getString().contains("flurry")).findFirst().orElseThrow();
        flurry.requestSet(2);
        // finishOrSave must push the slider value of 2 into FLURRY and into the file.
        screen.finishOrSave();
        assertEquals(2, FLURRY.method_8183());
        assertEquals(2, entry("flurry").get("currentMaxLevel").getAsInt());
    }

    @SuppressWarnings("unchecked")
    static <T> Option<T> stalwartOption(YACLScreen screen, int category) {
        return (Option<T>) screen.config.categories().get(category).groups().get(0).options().stream()
                .filter(o -> o.name().getString().contains("stalwart")).findFirst().orElseThrow();
    }

    @Test
    void resetToDefaultOnTheReopenedScreenRestoresTheEnchantmentDefaults() {
        YACLScreen screen = (YACLScreen) new BEEModMenu().getModConfigScreenFactory().create(null);
        stalwartOption(screen, 0).requestSet(false);
        stalwartOption(screen, 1).requestSet(9);
        // Saves a non-default state, disabled at level 9, so the reopened screen starts from those
        // values.
        screen.finishOrSave();
        YACLScreen reopened = (YACLScreen) new BEEModMenu().getModConfigScreenFactory().create(null);
        Option<Boolean> state = stalwartOption(reopened, 0);
        Option<Integer> level = stalwartOption(reopened, 1);
        // defaultValue must be the enchantment's own default and not the last saved value. After
        // the reset, STALWART reports level 4 and enabled again, not level 9 and disabled.
        state.requestSet(state.defaultValue());
        level.requestSet(level.defaultValue());
        reopened.finishOrSave();
        assertEquals(4, STALWART.method_8183());
        assertFalse(STALWART.isDisabled());
    }

    @Test
    void entryMissingFromAnOlderFileReadsTheDefaultAndTheScreenWritesIt() throws Exception {
        JsonObject root = JsonParser.parseString(Files.readString(CONFIG)).getAsJsonObject();
        // Dropping puncturing imitates an older file; load must give level 4 and enabled instead
        // of failing.
        root.getAsJsonObject("CONFIG").remove("puncturing");
        Files.writeString(CONFIG, root.toString());
        BEEYACLConfig.INSTANCE.load();
        assertEquals(4, PUNCTURING.method_8183());
        assertFalse(PUNCTURING.isDisabled());
        ((YACLScreen) new BEEModMenu().getModConfigScreenFactory().create(null)).finishOrSave();
        // Saving from a new screen fills the missing entry back in with level 4.
        assertEquals(4, entry("puncturing").get("currentMaxLevel").getAsInt());
    }

    @Test
    void thornsBurnAndHurtTheAttackerAndWearTheArmour() {
        Living user = new Living(world);
        // method_7895(100) gives the chest item a value of 100; method_7919 then reads the wear
        // that the thorns call added.
        class_1799 chest = enchanted(new class_1792(new class_1792.class_1793().method_7895(100)), BLAZING_THORNS, 5);
        user.method_5673(class_1304.field_6174, chest);
        class_1309 attacker = new class_1309(new class_1299<>(), world);
        // Called directly with the thorns level of 5 instead of through a hit.
        BLAZING_THORNS.method_8178(user, attacker, 5);
        assertEquals(150, attacker.method_20802());
        // The attacker's health is checked against the range 10 to 17, not an exact value.
        assertTrue(attacker.method_6032() <= 17.0F && attacker.method_6032() >= 10.0F, "health " + attacker.method_6032());
        assertEquals(4, chest.method_7919());
    }

    @Test
    void swordAspectsAndBlessingWorkOnTheirTargets() {
        Living attacker = new Living(world), victim = new Living(world);
        attacker.method_5673(class_1304.field_6173, enchanted(new class_1792(new class_1792.class_1793()), WIND_ASPECT, 2));
        // Without method_20803 set on the victim, the 4.0 passes through unchanged, but the wobble
        // duration is still set to 300.
        assertEquals(4.0F, WindAspect.onEnchantmentEffect(attacker, victim, 4.0F, 4.0F, 4.0F, 1.0F));
        assertEquals(300L, EntityData.getDataLongValue(victim, "remainingWindWobbleDuration"));
        victim.method_20803(100);
        // Once method_20803(100) is set, the expected value is the 4.0 passed in plus 1.25 × 1.0 ×
        // level 2, which makes 6.5. The wobble duration stays at 300 after this second call.
        assertEquals(4.0F + 1.25F * 1.0F * 2, WindAspect.onEnchantmentEffect(attacker, victim, 4.0F, 4.0F, 4.0F, 0.5F), 1e-5);
        assertEquals(300L, EntityData.getDataLongValue(victim, "remainingWindWobbleDuration"));

        class_1799 sword = enchanted(new class_1792(new class_1792.class_1793()), BLESSED, 2);
        // BLESSED at level 2 adds 2.5 against class_1310.field_6289 and nothing against
        // class_1310.field_6290.
        assertEquals(2.5F, class_1890.method_8218(sword, class_1310.field_6289));
        assertEquals(0.0F, class_1890.method_8218(sword, class_1310.field_6290));
    }

    @Test
    void blessedAndEarthAspectAreRegisteredWithTheirConfigEntries() {
        assertSame(BLESSED, class_7923.field_41176.method_10223(new class_2960(BarelyEnoughEnchantments.MODID, "blessed")));
        assertSame(EARTH_ASPECT, class_7923.field_41176.method_10223(new class_2960(BarelyEnoughEnchantments.MODID, "earth_aspect")));
        // These two maximum levels come from the current config entries.
        assertEquals(5, BLESSED.method_8183());
        assertEquals(2, EARTH_ASPECT.method_8183());
    }

    @Test
    void shieldBashPushesTheAttackerAway() {
        Living user = new Living(world);
        user.setActiveItem(enchanted(new class_1819(new class_1792.class_1793()), BASHING, 3));
        user.method_5814(0, 0, 0);
        Living attacker = new Living(world);
        attacker.method_5814(2, 0, 0);
        // Level 3 held through setActiveItem, with the attacker 2 blocks along x, returns 1 and
        // leaves the attacker an x velocity above 1.0.
        assertEquals(1, Bashing.onEnchantmentEffect(user, attacker));
        assertTrue(attacker.method_18798().field_1352 > 1.0, attacker.method_18798().toString());
    }

    @Test
    void restoringHealsFromExperienceAndExcludesMending() {
        Living player = new Living(world);
        player.method_5673(class_1304.field_6166, enchanted(new class_1792(new class_1792.class_1793()), RESTORING, 1));
        player.method_6033(10.0F);
        // A call with 4 raises health from 10.0 to 12.0 when RESTORING is worn in the
        // class_1304.field_6166 slot.
        Restoring.onEnchantmentEffect(player, 4);
        assertEquals(12.0F, player.method_6032());
        // RESTORING must refuse to coexist with a class_1899 built from the arguments shown here.
        assertFalse(RESTORING.method_8188(new class_1899(class_1887.class_1888.field_9091, class_1886.field_9082, class_1304.values())));
    }

    @Test
    void leggingsSpeedUpAndProtectionSkipsItsExcludedSources() {
        Living walker = new Living(world);
        // Without the enchantment, the base 0.1 passes through unchanged; with level 3 on the
        // leggings it becomes 0.145.
        assertEquals(0.1F, SwiftWalking.onEnchantmentEffect(walker, 0.1F, 0.1F));
        walker.method_5673(class_1304.field_6172, enchanted(new class_1792(new class_1792.class_1793()), SWIFT_WALKING, 3));
        assertEquals(0.145F, SwiftWalking.onEnchantmentEffect(walker, 0.1F, 0.1F), 1e-6);

        ConfigurableEnchantment other = new net.telviria.rikka.barelyenoughenchantments.version.first.armor.OtherProtection();
        // At level 4, a plain generic source gives 8, while a source carrying the
        // class_8103.field_42249 tag gives 0.
        assertEquals(8, other.method_8181(4, new class_1282("generic", null)));
        assertEquals(0, other.method_8181(4, new class_1282("fall", null, class_8103.field_42249)));
    }

    @Test
    void evasionDodgesOnlyWithTheEnchantmentWhenTheRollPasses() {
        // roll is an array so the anonymous random below can read a value that the test changes
        // between calls.
        float[] roll = {0.0F};
        Living user = new Living(world) {
            final class_5819 random = new class_5819() { @Override public float method_43057() { return roll[0]; } };
            // Overriding method_6051 gives Evasion this controlled random instead of a real one.
            @Override public class_5819 method_6051() { return random; }
        };
        class_1282 hit = new class_1282("mob", new Living(world));
        // as LivingEntityMixin's damage hook calls it: true cancels the hit
        assertFalse(Evasion.onEnchantmentEffect(user, hit));
        user.method_5673(class_1304.field_6172, enchanted(new class_1792(new class_1792.class_1793()), EVASION, 5));
        // level 5 standing still: the roll must fall below 0.1
        roll[0] = 0.05F;
        assertTrue(Evasion.onEnchantmentEffect(user, hit));
        roll[0] = 0.15F;
        assertFalse(Evasion.onEnchantmentEffect(user, hit));
        // walking doubles it, in whichever direction
        user.method_18800(-0.2, 0, -0.2);
        // roll is still 0.15, which failed while standing still, so this pass shows that the
        // threshold rose above 0.15.
        assertTrue(Evasion.onEnchantmentEffect(user, hit));
    }

    @Test
    void multifariousThrowsExtraTridentsToBothSides() {
        class_3218 server = new class_3218();
        Living owner = new Living(server);
        class_1799 trident = enchanted(new class_1792(new class_1792.class_1793()), MULTIFARIOUS, 2);
        // Only this call spawns anything here, so every entity found afterwards comes from
        // Multifarious.
        Multifarious.onEnchantmentEffect(trident, owner, server);
        List<class_1685> thrown = server.method_8390(class_1685.class, owner.method_5829().method_1014(5), t -> true);
        // Level 2 yields four class_1685 entities within 5 of the owner's box. Each one has the
        // owner from method_24921 and field_7572 set to class_1665.class_1666.field_7594.
        assertEquals(4, thrown.size());
        assertTrue(thrown.stream().allMatch(t -> t.method_24921() == owner && t.field_7572 == net.minecraft.class_1665.class_1666.field_7594));
    }

    @Test
    void otherThornsFreezeBlowAndHurtBothAndExplode() {
        Living user = new Living(world), attacker = new Living(world);
        // levels high enough that every roll succeeds
        class_1799 chest = enchanted(new class_1792(new class_1792.class_1793().method_7895(100)), FREEZING_THORNS, 8);
        chest.method_7978(FRAIL_THORNS, 4);
        chest.method_7978(WINDY_THORNS, 7);
        chest.method_7978(EXPELLING, 30);
        user.method_5673(class_1304.field_6174, chest);
        // The user starts with method_20803(40), and FREEZING_THORNS brings the reading back to 0.
        user.method_20803(40);
        FREEZING_THORNS.method_8178(user, attacker, 8);
        assertEquals(0, user.method_20802());
        // FROSTED is applied at the enchantment's level of 8.
        assertEquals(8, BuffData.getBuffLevel(attacker, Buffs.FROSTED));
        assertTrue(attacker.method_6032() < 20.0F);

        float attackerBefore = attacker.method_6032();
        FRAIL_THORNS.method_8178(user, attacker, 4);
        // FRAIL_THORNS takes the same amount from both sides: the attacker's loss equals the
        // user's drop from 20.
        assertEquals(attackerBefore - attacker.method_6032(), 20.0F - user.method_6032(), 1e-5);
        assertTrue(user.method_6032() < 20.0F);

        WINDY_THORNS.method_8178(user, attacker, 7);
        assertEquals(800L, EntityData.getDataLongValue(user, "remainingWindWobbleDuration"));

        EXPELLING.method_8178(user, attacker, 30);
        // The first recorded explosion belongs to the user and has power 7.6 at EXPELLING level
        // 30.
        class_1927 explosion = world.explosions.get(0);
        assertSame(user, explosion.entity);
        assertEquals(7.6F, explosion.power, 1e-5);
        // The four thorns calls wear the chest by 20 in total.
        assertEquals(4 + 2 + 6 + 8, chest.method_7919());
    }

    @Test
    void leggingsAndBootsChangeFallJumpSpeedReachAndSprint() {
        Living user = new Living(world);
        class_1799 legs = enchanted(new class_1792(new class_1792.class_1793()), FLURRY, 2);
        legs.method_7978(SLINKY, 2);
        legs.method_7978(SWIFT_SPRINTING, 3);
        user.method_5673(class_1304.field_6172, legs);
        // A field_6017 of 3.0 and a downward velocity are both set before the Flurry call, which
        // brings field_6017 to 2.4 at level 2.
        user.field_6017 = 3.0F;
        user.method_18800(0, -1, 0);
        Flurry.onEnchantmentEffect(user);
        assertEquals(2.4F, user.field_6017, 1e-5);
        // The 0.02 input becomes 0.044, and this call adds the one particle checked next.
        assertEquals(0.044F, Flurry.onEnchantmentEffect(user, 0.02F, 0.02F), 1e-6);
        assertEquals(1, world.particles.size());
        // The 0.42 input is multiplied by 2.05.
        assertEquals(0.42 * 2.05, Flurry.onEnchantmentEffect(user, 0.42, 0.42), 1e-5);
        // SLINKY at level 2 turns 1.0 into 0.7.
        assertEquals(0.7, Slinky.onEnchantmentEffect(user, null, 1.0), 1e-9);
        assertEquals(0.145F, SwiftSprinting.onEnchantmentEffect(user, 0.1F, 0.1F), 1e-6);

        user.method_5673(class_1304.field_6166, enchanted(new class_1792(new class_1792.class_1793()), RECURRENT, 2));
        user.method_24830(true);
        // With RECURRENT at level 2 and the entity on the ground, remainingExtraJumpCount is set
        // to 2.
        Recurrent.onEnchantmentEffect(user);
        assertEquals(2, EntityData.getDataIntValue(user, "remainingExtraJumpCount"));
        user.method_5673(class_1304.field_6166, class_1799.field_8037);
        // With class_1799.field_8037 in the slot, the same call resets the count to 0.
        Recurrent.onEnchantmentEffect(user);
        assertEquals(0, EntityData.getDataIntValue(user, "remainingExtraJumpCount"));

        class_746 runner = new class_746(world);
        runner.method_5673(class_1304.field_6172, enchanted(new class_1792(new class_1792.class_1793()), ENDURANCE, 3));
        // ENDURANCE at level 3 on a class_746 turns 6.0 into 3.0.
        assertEquals(3.0F, Endurance.onEnchantmentEffect(runner, 6.0F, 6.0F));
    }

    @Test
    void shieldsRaiseTheWearThresholdAndBlockOnlyFromTheFront() {
        class_1799 shield = enchanted(new class_1819(new class_1792.class_1793()), ABSORBING, 2);
        // as PlayerEntityMixin calls them: the hit against the threshold of 3, then the wear
        assertEquals(4.5F, Absorbing.increaseShieldMinimumDamage(shield, 4.0F, 3.0F), 1e-6);
        // An unenchanted shield leaves the threshold of 3.0 as it was.
        assertEquals(3.0F, Absorbing.increaseShieldMinimumDamage(new class_1799(new class_1819(new class_1792.class_1793())), 4.0F, 3.0F));
        // ABSORBING at level 2 turns a wear of 10.0 into 7.0.
        assertEquals(7.0F, Absorbing.getReducedShieldDamage(shield, 10.0F), 1e-5);

        Living user = new Living(world), front = new Living(world), behind = new Living(world);
        user.setActiveItem(enchanted(new class_1819(new class_1792.class_1793()), AUGMENTED, 1));
        front.method_5814(0, 0, 5);
        behind.method_5814(0, 0, -5);
        // The user stands at the origin. An attacker at z = 5 gives 1 and one at z = -5 gives -1.
        assertEquals(1, Augmented.onEnchantmentEffect(user, new class_1282("mob", front)));
        assertEquals(-1, Augmented.onEnchantmentEffect(user, new class_1282("mob", behind)));
    }

    @Test
    void blockedHitsBurnFreezeAndDisarmTheAttacker() {
        Living user = new Living(world), attacker = new Living(world);
        class_1799 shield = enchanted(new class_1819(new class_1792.class_1793()), SCORCHING, 3);
        shield.method_7978(FRIGID, 2);
        shield.method_7978(REPEL, 20);
        class_1799 sword = new class_1799(new class_1792(new class_1792.class_1793()));
        attacker.method_5673(class_1304.field_6173, sword);
        class_1282 source = new class_1282(class_8111.field_42320, attacker);
        Scorching.onEnchantmentEffect(user, attacker, shield, 8.0F);
        Frigid.onEnchantmentEffect(user, attacker, shield, 8.0F);
        // All three shield effects run on the same blocked hit of 8.0 against an attacker holding
        // a plain item.
        Repel.onEnchantmentEffect(user, attacker, shield, 8.0F, source);
        assertEquals(125, attacker.method_20802());
        assertEquals(2, BuffData.getBuffLevel(attacker, Buffs.FROSTED));
        // The attacker ends at 1.0 health: 20 minus 12.2 and 6.8.
        assertEquals(20.0F - 12.2F - 6.8F, attacker.method_6032(), 1e-4);
        assertTrue(attacker.method_6047().method_7960());
        // The item knocked out of the attacker's hand becomes one class_1542 entity near the
        // attacker.
        assertEquals(1, world.method_8390(net.minecraft.class_1542.class, attacker.method_5829().method_1014(1), e -> true).size());

        // Grasping keeps the weapon in hand
        Living grasping = new Living(world);
        grasping.method_5673(class_1304.field_6173, enchanted(new class_1792(new class_1792.class_1793()), GRASPING, 1));
        // The same REPEL call leaves a weapon carrying GRASPING in hand.
        Repel.onEnchantmentEffect(user, grasping, shield, 8.0F, new class_1282(class_8111.field_42320, grasping));
        assertFalse(grasping.method_6047().method_7960());
    }

    @Test
    void swordHitsWitherTheUndeadAndSetThemAlight() {
        Living user = new Living(world), victim = new Living(world);
        class_1799 sword = enchanted(new class_1792(new class_1792.class_1793()), ACCURSED, 2);
        sword.method_7978(BROILING, 2);
        user.method_5673(class_1304.field_6173, sword);
        // The victim's group is set to class_1310.field_6289 before any Accursed call.
        victim.group = class_1310.field_6289;
        Accursed.onEnchantmentEffect(user, victim);
        Accursed.onEnchantmentEffect(user, victim);
        Accursed.onEnchantmentEffect(user, victim);
        class_1293 wither = victim.method_6112(class_1294.field_5920);
        // Three Accursed calls at level 2 leave the class_1294.field_5920 effect at amplifier 1
        // with 120 ticks.
        assertEquals(1, wither.method_5578());
        assertEquals(120, wither.method_5584());
        Broiling.onEnchantmentEffect(user, victim);
        // BROILING at level 2 sets method_20802 to 160.
        assertEquals(160, victim.method_20802());
        // SKEWERING at level 2 adds 1.5 against class_1310.field_6290.
        assertEquals(1.5F, SKEWERING.method_8196(2, class_1310.field_6290));
    }

    @Test
    void attackAspectsSoakExposeAndCallLightningOnTheRunningDamage() {
        Living attacker = new Living(world), victim = new Living(world);
        class_1799 sword = enchanted(new class_1792(new class_1792.class_1793()), WATER_ASPECT, 2);
        sword.method_7978(ELECTRIC_ASPECT, 10);
        attacker.method_5673(class_1304.field_6173, sword);
        victim.hurtByWater = true;
        victim.method_20803(100);
        EntityData.setLongDataValue(victim, "remainingSoakedTime", 850);
        // The victim starts with hurtByWater set, method_20803(100) and 850 of soaked time, and
        // the world is thundering, before the chained calls.
        world.setThundering(true);
        // as PlayerEntityMixin chains them: each takes the running damage and returns it with its bonus
        float damage = 4.0F;
        damage = WaterAspect.onEnchantmentEffect(attacker, victim, 4.0F, damage, 0.0F, 1.0F);
        damage = WindAspect.onEnchantmentEffect(attacker, victim, 4.0F, damage, 0.0F, 1.0F);
        damage = ElectricAspect.onEnchantmentEffect(attacker, victim, 4.0F, damage, 0.0F, 1.0F);
        // The expected total has two bonus terms, 6.0 and 27.0, on top of the 4.0 base. The sword
        // carries no WIND_ASPECT.
        assertEquals(4.0F + 6.0F + 27.0F, damage, 1e-4);
        assertEquals(0, victim.method_20802());
        // Soaked time rises from 850 to 900, and EXPOSED is applied at WATER_ASPECT's level of 2.
        assertEquals(900L, EntityData.getDataLongValue(victim, "remainingSoakedTime"));
        assertEquals(2, BuffData.getBuffLevel(victim, Buffs.EXPOSED));
        assertEquals(240, victim.method_5669());
        // One class_1538 entity must appear within 2 of the victim.
        assertEquals(1, world.method_8390(class_1538.class, victim.method_5829().method_1014(2), e -> true).size());
    }
}
