/*
 * Holds the settings for each enchantment, loads and saves them as JSON through YACL, and builds
 * the settings screen. The constructor seeds one entry per registered enchantment. The static
 * getters read the instance INSTANCE currently holds, so enchantments query their max level and
 * enabled flag by registry name. The screen binds its sliders and tick boxes to the entry objects
 * of the config instance YACL passes in.
 */
package net.telviria.rikka.config;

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
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.telviria.rikka.SMEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;

public class SMEYACLConfig {
    /**
     * Registers under the id somanyenchantments:config and serializes with Gson to
     * so-many-enchantments.json inside Fabric's config directory.
     */
    public static ConfigClassHandler<SMEYACLConfig> INSTANCE = ConfigClassHandler.createBuilder(SMEYACLConfig.class).id(new ResourceLocation(getModID(), "config")).serializer((config) -> GsonConfigSerializerBuilder.create(config).setPath(FabricLoader.getInstance().getConfigDir().resolve(getConfigFileName())).build()).build();
    @SerialEntry
    public final Map<String , UnifiedEnchantmentConfiguration> CONFIG;

    public SMEYACLConfig() {
        // Guava's ImmutableMap.Builder rejects duplicate keys at build, so two enchantments
        // sharing a registry name make construction throw.
        ImmutableMap.Builder<String ,UnifiedEnchantmentConfiguration> builder = ImmutableMap.builder();

        for(ConfigurableEnchantment enchantment : getToConfigureEnchantments()) {
            // Every enchantment starts enabled with its own default maximum level.
            UnifiedEnchantmentConfiguration configuration = new UnifiedEnchantmentConfiguration(true, enchantment.getDefaultMaxLevel());
            builder.put(enchantment.getRegistryName(), configuration);
        }

        this.CONFIG = builder.build();
    }

    public static Screen createConfigScreen(Screen parent) {
        return YetAnotherConfigLib.create(INSTANCE, (defaults, config, builder) -> {
            ConfigCategory.Builder enableDisableSection = ConfigCategory.createBuilder().name(Component.m_237115_(modid("enable.disable.section")));
            ConfigCategory.Builder levelSection = ConfigCategory.createBuilder().name(Component.m_237115_(modid("level.section")));
            OptionGroup.Builder enchantmentLevel = OptionGroup.createBuilder().name(Component.m_237115_(modid("group.max.level.title"))).description(OptionDescription.of(new Component[]{Component.m_237115_(modid("group.max.level.desc"))}));
            OptionGroup.Builder enchantmentState = OptionGroup.createBuilder().name(Component.m_237115_(modid("group.state.title"))).description(OptionDescription.of(new Component[]{Component.m_237115_(modid("group.state.desc"))}));

            for(ConfigurableEnchantment enchantment : getToConfigureEnchantments()) {
                // Read from config, not defaults; an enchantment the loaded file lacks first gets an
                // entry with the default values, which saving then writes.
                if (!config.CONFIG.containsKey(enchantment.getRegistryName()))
                    config.CONFIG.put(enchantment.getRegistryName(), new UnifiedEnchantmentConfiguration(true, enchantment.getDefaultMaxLevel()));
                UnifiedEnchantmentConfiguration reference = config.CONFIG.get(enchantment.getRegistryName());
                int enchDefaultLevel = enchantment.getDefaultMaxLevel();
                // A default of 3 gives a slider from 1 to 9; a default of 1 or less gives a cap of
                // 1, so no slider is made and only the tick box appears.
                int referenceMaxLevelCap = enchDefaultLevel > 1 ? enchDefaultLevel * 3 : 1;
                Option<Integer> level = null;
                // The binding's default is the defaults instance's level, getDefaultMaxLevel.
                if (referenceMaxLevelCap > 1)
                    level = Option.<Integer>createBuilder()
                            .name(Component.m_237115_(modid("individual.level.max"))
                                    .m_7220_(CommonComponents.f_263701_).m_7220_(Component.m_237115_(enchantment.m_44704_())))
                            .description(OptionDescription.of(Component.m_237115_(modid("individual.level.max.desc"))
                                            .m_7220_(CommonComponents.f_263701_)
                                            .m_7220_(Component.m_237115_(enchantment.m_44704_()))))
                            .binding(
                                    defaults.CONFIG.get(enchantment.getRegistryName()).getCurrentMaxLevel(),
                                    reference::getCurrentMaxLevel,
                                    reference::setCurrentMaxLevel)
                            .controller(
                                    opt -> {
                                        int min = 1;
                                        int max = referenceMaxLevelCap;
                                        return new IntegerSliderControllerBuilderImpl(opt).range(min, max).step(1);
                                    })
                            .build();

                // Uses the same binding pattern as the slider, with the defaults instance's enabled
                // flag as its default.
                Option<Boolean> availability = Option.<Boolean>createBuilder()
                        .name(Component.m_237115_(modid("individual.state"))
                                .m_7220_(CommonComponents.f_263701_).m_7220_(Component.m_237115_(enchantment.m_44704_())))
                        .description(OptionDescription.of(Component.m_237115_(modid("individual.state.desc"))
                                .m_7220_(CommonComponents.f_263701_)
                                .m_7220_(Component.m_237115_(enchantment.m_44704_()))
                        ))
                        .binding(defaults.CONFIG.get(enchantment.getRegistryName()).isEnabled(),
                                reference::isEnabled,
                                reference::setEnabled)
                        .controller(TickBoxControllerBuilderImpl::new).build();
                // Only enchantments with a slider join the level group; every enchantment joins
                // the state group.
                if (level != null)
                    enchantmentLevel.option(level);
                enchantmentState.option(availability);
            }

            // Each group is built once after the loop, so each category holds a single group.
            levelSection.group(enchantmentLevel.build());
            enableDisableSection.group(enchantmentState.build());

            // Categories appear in the order they are added: enable and disable first, then
            // levels.
            return builder.title(Component.m_237115_(modid("title"))).category(enableDisableSection.build()).category(levelSection.build());
        }).generateScreen(parent);
    }

    public static String modid(String key) {
        // modid("title") returns somanyenchantments.title, the translation key used for the screen
        // title.
        return getModID() + "." + key;
    }

    public static int getConfiguredMaxLevel(String registry) {
        // A name the loaded file lacks reads the defaults. Throws for an unknown name, because
        // the defaults' Map.get returns null and getCurrentMaxLevel is then called on it.
        return INSTANCE.instance().CONFIG.getOrDefault(registry, INSTANCE.defaults().CONFIG.get(registry)).getCurrentMaxLevel();
    }

    public static boolean isEnchantmentDisabled(String registry) {
        // Inverts the stored flag, so true means the entry's isEnabled is false.
        return !INSTANCE.instance().CONFIG.getOrDefault(registry, INSTANCE.defaults().CONFIG.get(registry)).isEnabled();
    }

    public static String getConfigFileName() {
        return "so-many-enchantments.json";
    }

    public static String getModID() {
        return "somanyenchantments";
    }

    public static List<ConfigurableEnchantment> getToConfigureEnchantments() {
        // Returns the registry list itself, so the constructor and the screen walk the same
        // enchantments in the same order.
        return SMEEnchantmentsRegistry.ENCHANTMENTS;
    }
}
