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
import net.minecraft.class_7923;
import net.telviria.rikka.barelyenoughenchantments.api.BEEModMenu;
import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;
import net.telviria.rikka.barelyenoughenchantments.version.first.Restoring;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings.SwiftWalking;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.trident.Multifarious;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield.Bashing;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.sword.WindAspect;
import net.telviria.rikka.enchantedlib.buffs.BuffInstance;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.mixins.ILivingEntity;
import net.telviria.rikka.enchantedlib.util.EntityData;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry.*;

class BarelyEnoughEnchantmentsTest {
    static final Path CONFIG = FabricLoader.getInstance().getConfigDir().resolve(BEEYACLConfig.getConfigFileName());
    final class_1937 world = new class_1937();

    /** A living entity as the host leaves it after weaving EnchantedLib's LivingEntityMixin. */
    static class Living extends class_1657 implements ILivingEntity {
        final Map<String, Object> data = new HashMap<>();
        final Map<String, BuffInstance> buffs = new HashMap<>();
        Living(class_1937 world) { super(world); EntityData.loadAllDatas(); EntityData.onFirstLoad(data); }
        @Override public Map<String, Object> getEntityData$EnchantedLib() { return data; }
        @Override public Map<String, BuffInstance> getBuffs$EnchantedLib() { return buffs; }
    }

    static class_1799 enchanted(class_1792 item, class_1887 enchantment, int level) {
        class_1799 stack = new class_1799(item);
        stack.method_7978(enchantment, level);
        return stack;
    }

    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(CONFIG);
        Launcher.launch(List.of("main"));
    }

    private static JsonObject entry(String name) throws Exception {
        return JsonParser.parseString(Files.readString(CONFIG)).getAsJsonObject().getAsJsonObject("CONFIG").getAsJsonObject(name);
    }

    @Test
    void startRegistersEveryEnchantmentAndKeepsAnEditedConfig() throws Exception {
        assertEquals(32, ENCHANTMENTS.size());
        for (ConfigurableEnchantment e : ENCHANTMENTS) {
            assertSame(e, class_7923.field_41176.method_10223(new class_2960(BarelyEnoughEnchantments.MODID, e.getRegistryName())));
        }
        assertEquals(3, entry("bashing").get("currentMaxLevel").getAsInt());
        Files.writeString(CONFIG, Files.readString(CONFIG).replaceFirst("(\"bashing\": \\{\\s*\"isEnabled\": )true,(\\s*\"currentMaxLevel\": )3", "$1false,$27"));
        BEEYACLConfig.INSTANCE.load();
        assertEquals(7, BASHING.method_8183());
        assertTrue(BASHING.isDisabled());
        assertThrows(NullPointerException.class, () -> BEEYACLConfig.getConfiguredMaxLevel("no_such_enchantment"));
    }

    @SuppressWarnings("unchecked")
    @Test
    void configScreenListsAnOptionPerEnchantmentAndSavesIt() throws Exception {
        YACLScreen screen = (YACLScreen) new BEEModMenu().getModConfigScreenFactory().create(null);
        List<ConfigCategory> categories = screen.config.categories();
        List<Option<?>> states = categories.get(0).groups().get(0).options();
        assertEquals(ENCHANTMENTS.size(), states.size());
        Option<Integer> flurry = (Option<Integer>) categories.get(1).groups().get(0).options().stream()
                .filter(o -> o.name().getString().contains("flurry")).findFirst().orElseThrow();
        flurry.requestSet(2);
        screen.finishOrSave();
        assertEquals(2, FLURRY.method_8183());
        assertEquals(2, entry("flurry").get("currentMaxLevel").getAsInt());
    }

    @Test
    void thornsBurnAndHurtTheAttackerAndWearTheArmour() {
        Living user = new Living(world);
        class_1799 chest = enchanted(new class_1792(new class_1792.class_1793().method_7895(100)), BLAZING_THORNS, 5);
        user.method_5673(class_1304.field_6174, chest);
        class_1309 attacker = new class_1309(new class_1299<>(), world);
        BLAZING_THORNS.method_8178(user, attacker, 5);
        assertEquals(150, attacker.method_20802());
        assertTrue(attacker.method_6032() <= 17.0F && attacker.method_6032() >= 10.0F, "health " + attacker.method_6032());
        assertEquals(4, chest.method_7919());
    }

    @Test
    void swordAspectsAndBlessingWorkOnTheirTargets() {
        Living attacker = new Living(world), victim = new Living(world);
        attacker.method_5673(class_1304.field_6173, enchanted(new class_1792(new class_1792.class_1793()), WIND_ASPECT, 2));
        assertEquals(4.0F, WindAspect.onEnchantmentEffect(attacker, victim, 4.0F, 4.0F, 4.0F, 1.0F));
        assertEquals(300L, EntityData.getDataLongValue(victim, "remainingWindWobbleDuration"));
        victim.method_20803(100);
        assertEquals(4.0F + 1.25F * 1.0F * 2, WindAspect.onEnchantmentEffect(attacker, victim, 4.0F, 4.0F, 4.0F, 0.5F), 1e-5);
        assertEquals(300L, EntityData.getDataLongValue(victim, "remainingWindWobbleDuration"));

        class_1799 sword = enchanted(new class_1792(new class_1792.class_1793()), BLESSED, 2);
        assertEquals(2.5F, class_1890.method_8218(sword, class_1310.field_6289));
        assertEquals(0.0F, class_1890.method_8218(sword, class_1310.field_6290));
    }

    @Test
    void shieldBashPushesTheAttackerAway() {
        Living user = new Living(world);
        user.setActiveItem(enchanted(new class_1819(new class_1792.class_1793()), BASHING, 3));
        user.method_5814(0, 0, 0);
        Living attacker = new Living(world);
        attacker.method_5814(2, 0, 0);
        assertEquals(1, Bashing.onEnchantmentEffect(user, attacker));
        assertTrue(attacker.method_18798().field_1352 > 1.0, attacker.method_18798().toString());
    }

    @Test
    void restoringHealsFromExperienceAndExcludesMending() {
        Living player = new Living(world);
        player.method_5673(class_1304.field_6166, enchanted(new class_1792(new class_1792.class_1793()), RESTORING, 1));
        player.method_6033(10.0F);
        Restoring.onEnchantmentEffect(player, 4);
        assertEquals(12.0F, player.method_6032());
        assertFalse(RESTORING.method_8188(new class_1899(class_1887.class_1888.field_9091, class_1886.field_9082, class_1304.values())));
    }

    @Test
    void leggingsSpeedUpAndProtectionSkipsItsExcludedSources() {
        Living walker = new Living(world);
        assertEquals(0.1F, SwiftWalking.onEnchantmentEffect(walker, 0.1F, 0.1F));
        walker.method_5673(class_1304.field_6172, enchanted(new class_1792(new class_1792.class_1793()), SWIFT_WALKING, 3));
        assertEquals(0.145F, SwiftWalking.onEnchantmentEffect(walker, 0.1F, 0.1F), 1e-6);

        ConfigurableEnchantment other = new net.telviria.rikka.barelyenoughenchantments.version.first.armor.OtherProtection();
        assertEquals(8, other.method_8181(4, new class_1282("generic", null)));
        assertEquals(0, other.method_8181(4, new class_1282("fall", null, class_8103.field_42249)));
    }

    @Test
    void multifariousThrowsExtraTridentsToBothSides() {
        class_3218 server = new class_3218();
        Living owner = new Living(server);
        class_1799 trident = enchanted(new class_1792(new class_1792.class_1793()), MULTIFARIOUS, 2);
        Multifarious.onEnchantmentEffect(trident, owner, server);
        List<class_1685> thrown = server.method_8390(class_1685.class, owner.method_5829().method_1014(5), t -> true);
        assertEquals(4, thrown.size());
        assertTrue(thrown.stream().allMatch(t -> t.method_24921() == owner && t.field_7572 == net.minecraft.class_1665.class_1666.field_7594));
    }
}
