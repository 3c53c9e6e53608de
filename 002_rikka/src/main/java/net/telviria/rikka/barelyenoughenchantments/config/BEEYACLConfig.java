/*
 * Keeps per-enchantment settings (an enabled flag and a max level) in a map keyed by registry
 * name, stored as JSON in the Fabric config directory through a YACL ConfigClassHandler. The
 * no-argument constructor fills the map with defaults for every entry of
 * BEEEnchantmentsRegistry.ENCHANTMENTS. The handler exposes defaults() and instance() copies.
 * createConfigScreen binds its options straight to the loaded entries, and getConfiguredMaxLevel
 * and isEnchantmentDisabled read the loaded entries, falling back to the defaults.
 */
package net.telviria.rikka.barelyenoughenchantments.config;

import com.google.common.collect.ImmutableMap;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.SerialEntry;
import dev.isxander.yacl3.config.v2.api.serializer.GsonConfigSerializerBuilder;
import dev.isxander.yacl3.impl.controller.IntegerSliderControllerBuilderImpl;
import dev.isxander.yacl3.impl.controller.TickBoxControllerBuilderImpl;

import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_437;
import net.minecraft.class_5244;
import net.telviria.rikka.barelyenoughenchantments.BEEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;

public class BEEYACLConfig {
    public static String getConfigFileName() {
        return "barely-enough-enchantments.json";
    }

    /**
     * Same literal as BarelyEnoughEnchantments.MODID; it forms the handler id, and modid prefixes
     * every translation key with it.
     */
    public static String getModID() {
        return "barelyenoughenchantments";
    }

    public static List<ConfigurableEnchantment> getToConfigureEnchantments() {
        return BEEEnchantmentsRegistry.ENCHANTMENTS;
    }

    /**
     * Reads and writes <Fabric config dir>/barely-enough-enchantments.json using the Gson
     * serializer.
     */
    public static ConfigClassHandler<BEEYACLConfig> INSTANCE = ConfigClassHandler.createBuilder(BEEYACLConfig.class)
            .id(new class_2960(getModID(), "config"))
            .serializer(config -> GsonConfigSerializerBuilder.create(config)
                    .setPath(FabricLoader.getInstance().getConfigDir().resolve(getConfigFileName()))
                    .build())
            .build();

    @SerialEntry
    public final Map<String, UnifiedEnchantmentConfiguration> CONFIG;

    public BEEYACLConfig() {
        // ImmutableMap.Builder.build throws IllegalArgumentException if two enchantments share a
        // registry name, so names must be unique. Each default is enabled, with the enchantment's
        // default max level.
        ImmutableMap.Builder<String, UnifiedEnchantmentConfiguration> builder = ImmutableMap.builder();
        for (ConfigurableEnchantment e : getToConfigureEnchantments()) {
            UnifiedEnchantmentConfiguration configuration = new UnifiedEnchantmentConfiguration(true, e.getDefaultMaxLevel());

            builder.put(e.getRegistryName(), configuration);
        }
        this.CONFIG = builder.build();
    }

    public static class_437 createConfigScreen(class_437 parent) {
        return YetAnotherConfigLib.create(INSTANCE, (defaults, config, builder) -> {
            ConfigCategory.Builder enableDisableSection = ConfigCategory.createBuilder().name(class_2561.method_43471(modid("enable.disable.section")));
            ConfigCategory.Builder levelSection = ConfigCategory.createBuilder().name(class_2561.method_43471(modid("level.section")));
            OptionGroup.Builder enchantmentLevel = OptionGroup.createBuilder().name(class_2561.method_43471(modid("group.max.level.title"))).description(OptionDescription.of(class_2561.method_43471(modid("group.max.level.desc"))));
            OptionGroup.Builder enchantmentState = OptionGroup.createBuilder().name(class_2561.method_43471(modid("group.state.title"))).description(OptionDescription.of(class_2561.method_43471(modid("group.state.desc"))));

            for (ConfigurableEnchantment enchantment : getToConfigureEnchantments()) {
                // A loaded file saved before this enchantment existed lacks its key, so an entry
                // with the default values is added here, and saving writes it.
                if (!config.CONFIG.containsKey(enchantment.getRegistryName()))
                    config.CONFIG.put(enchantment.getRegistryName(), new UnifiedEnchantmentConfiguration(true, enchantment.getDefaultMaxLevel()));
                UnifiedEnchantmentConfiguration reference = config.CONFIG.get(enchantment.getRegistryName());
                int enchDefaultLevel = enchantment.getDefaultMaxLevel();
                // The slider cap is three times the default max level when that exceeds 1,
                // otherwise 1. Example: a default of 3 gives a 1..9 slider; a default of 1 gives
                // cap 1, so no level option is made.
                final int referenceMaxLevelCap = enchDefaultLevel > 1 ? enchDefaultLevel*3 : 1;


                /* Levels */
                Option<Integer> level = null;
                if (referenceMaxLevelCap  > 1) {
                    class_2561 messageText = class_2561.method_43471(modid("individual.level.max"))
                            .method_10852(class_5244.field_41874)
                            .method_10852(class_2561.method_43471(enchantment.method_8184()));

                    class_2561 descText = class_2561.method_43471(modid("individual.level.max.desc"))
                            .method_10852(class_5244.field_41874)
                            .method_10852(class_2561.method_43471(enchantment.method_8184()));

                    // The first binding argument is the reset value from the defaults instance,
                    // which has an entry for every listed enchantment. The getter and setter act
                    // on the loaded entry, so edits change what getConfiguredMaxLevel later
                    // returns.
                    level = Option.<Integer>createBuilder().name(messageText).description(OptionDescription.of(descText)).binding(
                            defaults.CONFIG.get(enchantment.getRegistryName()).getCurrentMaxLevel(), reference::getCurrentMaxLevel, reference::setCurrentMaxLevel
                    ).controller(opt -> {
                        int min = 1;
                        int max = referenceMaxLevelCap;

                        return new IntegerSliderControllerBuilderImpl(opt).range(min, max).step(1);
                    }).build();
                }


                /* Enabled / Disabled */
                class_2561 messageText = class_2561.method_43471(modid("individual.state"))
                        .method_10852(class_5244.field_41874)
                        .method_10852(class_2561.method_43471(enchantment.method_8184()));

                class_2561 descText = class_2561.method_43471(modid("individual.state.desc"))
                        .method_10852(class_5244.field_41874)
                        .method_10852(class_2561.method_43471(enchantment.method_8184()));
                // The tick box is bound the same way, to the entry's enabled flag; every
                // enchantment gets one, unlike the level slider.
                Option<Boolean> availability = Option.<Boolean>createBuilder().name(messageText).description(OptionDescription.of(descText)).binding(
                        defaults.CONFIG.get(enchantment.getRegistryName()).isEnabled(), reference::isEnabled, reference::setEnabled
                ).controller(TickBoxControllerBuilderImpl::new).build();



                // level stays null when the cap is 1, so those enchantments appear only in the
                // state group.
                if (level != null)
                    enchantmentLevel.option(level);
                enchantmentState.option(availability);
            }

            // Groups are built only after the loop has added every option. Each category holds one
            // group, and the enable/disable category is added to the screen before the level one.
            levelSection.group(enchantmentLevel.build());
            enableDisableSection.group(enchantmentState.build());

            return builder
                    .title(class_2561.method_43471(modid("title")))
                    .category(enableDisableSection.build())
                    .category(levelSection.build());
        }).generateScreen(parent);
    }

    // prefixes a translation key with the mod id
    public static String modid(String str) {
        // Example: modid("title") returns "barelyenoughenchantments.title".
        return getModID() + "." + str;
    }


    /**
     * registry must be a key of the defaults' CONFIG; a key the loaded file lacks reads the
     * defaults. Any other name makes get return null and throws NullPointerException.
     */
    public static int getConfiguredMaxLevel(String registry) {
        // getOrDefault evaluates the defaults lookup on every call, even when the loaded map has
        // the key. The stored level is returned as is; the slider's 1..cap range only limits
        // changes made in the screen.
        return INSTANCE.instance().CONFIG.getOrDefault(registry, INSTANCE.defaults().CONFIG.get(registry)).getCurrentMaxLevel();
    }

    /**
     * Same lookup and null rules as getConfiguredMaxLevel; returns true when the entry's enabled
     * flag is false.
     */
    public static boolean isEnchantmentDisabled(String registry) {
        return !INSTANCE.instance().CONFIG.getOrDefault(registry, INSTANCE.defaults().CONFIG.get(registry)).isEnabled();
    }
}
