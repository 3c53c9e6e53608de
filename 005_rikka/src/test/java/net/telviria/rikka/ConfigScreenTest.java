/*
 * Drives the config file and the config screen end to end. A launch writes the defaults, edits to
 * the file are read back by load, and an entry removed from the file falls back to the
 * enchantment's default. Saving the screen writes values to both the enchantments and the file.
 * The tests share one file on disk, so each relies on what the test before it left there.
 */
package net.telviria.rikka;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.gui.YACLScreen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.telviria.rikka.api.SMEModMenu;
import net.telviria.rikka.config.SMEYACLConfig;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

// Runs in name order: the launch writes the defaults before the screen changes them.
@TestMethodOrder(MethodOrderer.MethodName.class)
class ConfigScreenTest {
    /**
     * Resolved once in the loader's config directory; every test reads and writes this same path.
     */
    static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve(SMEYACLConfig.getConfigFileName());

    /**
     * Parses the file again on every call, so it sees what was last saved rather than a copy held
     * from earlier.
     */
    static JsonObject entry(String name) throws Exception {
        return JsonParser.parseString(Files.readString(FILE)).getAsJsonObject().getAsJsonObject("CONFIG").getAsJsonObject(name);
    }

    @Test
    void mainWritesDefaultsThenKeepsEditedValues() throws Exception {
        // Deleting first makes the launch create the file, so the values checked below are the
        // ones written as defaults.
        Files.deleteIfExists(FILE);
        Launcher.launch(List.of("main"));
        // Each listed enchantment must be the very object registered under the mod id and its
        // registry name.
        for (ConfigurableEnchantment e : SMEEnchantmentsRegistry.ENCHANTMENTS) {
            assertSame(e, BuiltInRegistries.f_256876_.m_7745_(new ResourceLocation(SoManyEnchantments.MODID, e.getRegistryName())));
        }
        int defaultLevel = SMEEnchantmentsRegistry.ADVANCED_POWER.getDefaultMaxLevel();
        assertEquals(defaultLevel, entry("advanced_power").get("currentMaxLevel").getAsInt());
        assertTrue(entry("advanced_power").get("isEnabled").getAsBoolean());

        JsonObject root = JsonParser.parseString(Files.readString(FILE)).getAsJsonObject();
        root.getAsJsonObject("CONFIG").getAsJsonObject("advanced_power").addProperty("currentMaxLevel", defaultLevel + 4);
        root.getAsJsonObject("CONFIG").getAsJsonObject("advanced_power").addProperty("isEnabled", false);
        // The file changes behind the config's back, and only the load call below brings the new
        // level and the disabled flag into the enchantment.
        Files.writeString(FILE, root.toString());
        SMEYACLConfig.INSTANCE.load();
        assertEquals(defaultLevel + 4, SMEEnchantmentsRegistry.ADVANCED_POWER.m_6586_());
        assertTrue(SMEEnchantmentsRegistry.ADVANCED_POWER.isDisabled());
        // An unknown name has no entry, so the lookup fails.
        assertThrows(NullPointerException.class, () -> SMEYACLConfig.getConfiguredMaxLevel("no_such_enchantment"));
    }

    @Test
    void missingEntryOfAnOlderFileReadsTheDefaultAndTheScreenWritesIt() throws Exception {
        JsonObject root = JsonParser.parseString(Files.readString(FILE)).getAsJsonObject();
        // Dropping the entry mimics a file written before advanced_looting existed.
        root.getAsJsonObject("CONFIG").remove("advanced_looting");
        Files.writeString(FILE, root.toString());
        SMEYACLConfig.INSTANCE.load();
        assertEquals(SMEEnchantmentsRegistry.ADVANCED_LOOTING.getDefaultMaxLevel(), SMEEnchantmentsRegistry.ADVANCED_LOOTING.m_6586_());
        assertFalse(SMEEnchantmentsRegistry.ADVANCED_LOOTING.isDisabled());
        ((YACLScreen) new SMEModMenu().getModConfigScreenFactory().create(null)).finishOrSave();
        // The screen built and saved just above has written the missing entry back, enabled.
        assertTrue(entry("advanced_looting").get("isEnabled").getAsBoolean());
    }

    @Test
    void screenListsOptionsAndSavesThem() throws Exception {
        YACLScreen screen = (YACLScreen) new SMEModMenu().getModConfigScreenFactory().create(null);
        String key = SMEEnchantmentsRegistry.ADVANCED_POWER.m_44704_();
        // The slider's upper bound is three times the default maximum, and the screen's text must
        // name the range from 1 to that cap.
        int cap = SMEEnchantmentsRegistry.ADVANCED_POWER.getDefaultMaxLevel() * 3;
        assertTrue(screen.toString().contains("slider 1.." + cap), screen::toString);
        List<ConfigCategory> categories = screen.config.categories();
        // Single-level enchantments get a tick box but no slider.
        long singleLevel = SMEEnchantmentsRegistry.ENCHANTMENTS.stream().filter(e -> e.getDefaultMaxLevel() <= 1).count();
        assertTrue(singleLevel > 0);
        // The first category holds one option per enchantment; the second leaves out the
        // single-level ones, so its count is smaller by singleLevel.
        assertEquals(SMEEnchantmentsRegistry.ENCHANTMENTS.size(), categories.get(0).groups().get(0).options().size());
        assertEquals(SMEEnchantmentsRegistry.ENCHANTMENTS.size() - singleLevel, categories.get(1).groups().get(0).options().size());

        @SuppressWarnings("unchecked")
        Option<Integer> level = (Option<Integer>) categories.get(1).groups().get(0).options().stream()
                .filter(o -> o.name().toString().contains(key)).findFirst().orElseThrow();
        // Setting the level to the cap and saving must reach both the enchantment and the file.
        level.requestSet(cap);
        screen.finishOrSave();
        assertEquals(cap, SMEEnchantmentsRegistry.ADVANCED_POWER.m_6586_());
        assertEquals(cap, entry("advanced_power").get("currentMaxLevel").getAsInt());
    }
}
