/*
 * Starts the mod once through Started, then checks registration, the default JSON config,
 * reloading after hand edits, entries missing from an older file, and the YACL screen's categories
 * and save path. All tests share one config file on disk, and several rewrite it. Each test
 * therefore reads the file fresh through entry rather than assuming defaults. An edit made by one
 * test, such as math being disabled, stays in the file for tests that run after it.
 */
package net.telviria.rikka;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.gui.YACLScreen;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.telviria.rikka.api.NEEModMenu;
import net.telviria.rikka.config.NEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartAndConfigTest {
    @BeforeAll
    static void start() {
        // Started keeps a static flag, so the config deletion and the launch happen once per JVM
        // run even if other test classes also call it. The file is deleted first so that the
        // launch writes default values.
        Started.start();
    }

    /**
     * Reads the whole file on every call and walks from the root to CONFIG to the given name. An
     * absent name yields null here, so a missing entry shows up as a NullPointerException at the
     * caller's get.
     */
    private static JsonObject entry(String name) throws Exception {
        return JsonParser.parseString(Files.readString(Started.CONFIG)).getAsJsonObject().getAsJsonObject("CONFIG").getAsJsonObject(name);
    }

    @Test
    void startRegistersEveryEnchantmentAndWritesDefaultConfig() throws Exception {
        // Each of the 37 listed enchantments must be the very instance the registry returns under
        // the notenoughenchantments namespace and its own registry name.
        assertEquals(37, NEEEnchantmentsRegistry.ENCHANTMENTS.size());
        for (ConfigurableEnchantment e : NEEEnchantmentsRegistry.ENCHANTMENTS) {
            assertSame(e, class_7923.field_41176.method_10223(new class_2960("notenoughenchantments", e.getRegistryName())));
        }
        assertEquals(5, entry("thaumaturgy").get("currentMaxLevel").getAsInt());
        assertTrue(entry("randomized_exquisite").get("isEnabled").getAsBoolean());
    }

    @Test
    void editedFileIsReadBackOnNextLoad() throws Exception {
        String json = Files.readString(Started.CONFIG);
        // The regex matches math's pretty-printed entry, isEnabled true followed by
        // currentMaxLevel 4, and keeps both captured prefixes while swapping the values to false
        // and 7. If the layout or the defaults differ, replaceFirst leaves the text unchanged and
        // the assertions below fail.
        Files.writeString(Started.CONFIG, json.replaceFirst("(\"math\": \\{\\s*\"isEnabled\": )true,(\\s*\"currentMaxLevel\": )4", "$1false,$27"));
        NEEYACLConfig.INSTANCE.load();
        assertEquals(7, NEEEnchantmentsRegistry.MATH.method_8183());
        assertTrue(NEEEnchantmentsRegistry.MATH.isDisabled());
        // HEALTH still reports 4, which shows that only the edited entry changed.
        assertEquals(4, NEEEnchantmentsRegistry.HEALTH.method_8183());
    }

    @Test
    void entryMissingFromAnOlderFileReadsTheDefaultAndTheScreenWritesIt() throws Exception {
        JsonObject root = JsonParser.parseString(Files.readString(Started.CONFIG)).getAsJsonObject();
        // Removing history imitates a file written before that entry existed; load must fall back
        // to the enchantment's default level and enabled state.
        root.getAsJsonObject("CONFIG").remove("history");
        Files.writeString(Started.CONFIG, root.toString());
        NEEYACLConfig.INSTANCE.load();
        assertEquals(NEEEnchantmentsRegistry.HISTORY.getDefaultMaxLevel(), NEEEnchantmentsRegistry.HISTORY.method_8183());
        assertFalse(NEEEnchantmentsRegistry.HISTORY.isDisabled());
        ((YACLScreen) new NEEModMenu().getModConfigScreenFactory().create(null)).finishOrSave();
        // Saving from a freshly built screen must write the missing entry back.
        assertTrue(entry("history").get("isEnabled").getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    @Test
    void screenListsBothCategoriesAndSavingWritesTheFile() throws Exception {
        YACLScreen screen = (YACLScreen) new NEEModMenu().getModConfigScreenFactory().create(null);
        List<ConfigCategory> categories = screen.config.categories();
        // Later lookups depend on this order: toggles sit in category 0 and level sliders in
        // category 1.
        assertEquals("notenoughenchantments.enable.disable.section", categories.get(0).name().getString());
        assertEquals("notenoughenchantments.level.section", categories.get(1).name().getString());
        List<Option<?>> states = categories.get(0).groups().get(0).options();
        List<Option<?>> levels = categories.get(1).groups().get(0).options();
        assertEquals(37, states.size());
        // only enchantments whose default max level is above 1 get a level slider
        assertEquals(NEEEnchantmentsRegistry.ENCHANTMENTS.stream().filter(e -> e.getDefaultMaxLevel() > 1).count(), levels.size());
        // The message supplier prints the whole screen if the 1 to 12 slider text is missing.
        assertTrue(screen.toString().contains("[slider 1..12 step 1]"), screen::toString);

        Option<Integer> barrier = (Option<Integer>) levels.stream().filter(o -> o.name().getString().contains("barrier")).findFirst().orElseThrow();
        Option<Boolean> barrierState = (Option<Boolean>) states.stream().filter(o -> o.name().getString().contains("barrier")).findFirst().orElseThrow();
        barrier.requestSet(8);
        barrierState.requestSet(false);
        // finishOrSave must carry both requested values into BARRIER in memory and into the file,
        // and the four assertions check both places.
        screen.finishOrSave();
        assertEquals(8, NEEEnchantmentsRegistry.BARRIER.method_8183());
        assertTrue(NEEEnchantmentsRegistry.BARRIER.isDisabled());
        assertEquals(8, entry("barrier").get("currentMaxLevel").getAsInt());
        assertFalse(entry("barrier").get("isEnabled").getAsBoolean());
    }

    @Test
    void unknownRegistryNameFailsTheLookup() {
        // An unknown name has no config entry, so both lookups throw instead of returning a
        // default.
        assertThrows(NullPointerException.class, () -> NEEYACLConfig.getConfiguredMaxLevel("no_such_enchantment"));
        assertThrows(NullPointerException.class, () -> NEEYACLConfig.isEnchantmentDisabled("no_such_enchantment"));
    }
}
