/*
 * Keeps an enabled flag and a maximum level for each enchantment registry name, stored as JSON in
 * the Fabric config directory through a YACL ConfigClassHandler. The no-argument constructor
 * builds the default map from NEEEnchantmentsRegistry.ENCHANTMENTS, so YACL's defaults cover every
 * enchantment, while the loaded instance holds what the file had. createConfigScreen binds each
 * option to the entry object inside the loaded map, so edits change that object directly.
 * getConfiguredMaxLevel and isEnchantmentDisabled read the loaded instance and fall back to the
 * defaults.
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
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_437;
import net.minecraft.class_5244;
import net.telviria.rikka.NEEEnchantmentsRegistry;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;

public class NEEYACLConfig {

    /**
     * Built during class initialization, but the file is not read until load() is called, which
     * NotEnoughEnchantments does at mod initialization. The id and the file name come from the
     * constant getModID and getConfigFileName.
     */
    public static ConfigClassHandler<NEEYACLConfig> INSTANCE = ConfigClassHandler.createBuilder(NEEYACLConfig.class)
            .id(new class_2960(getModID(),"config"))
            .serializer(config -> GsonConfigSerializerBuilder.create(config)
                    .setPath(FabricLoader.getInstance().getConfigDir().resolve(getConfigFileName()))
                    .build())
            .build();

    //默认加载mod提供的config
    @SerialEntry
    public final Map<String, UnifiedEnchantmentConfiguration> CONFIG;

    /**
     * Every enchantment starts enabled at its getDefaultMaxLevel. Reading ENCHANTMENTS here
     * triggers the registry's static initialization if it has not run yet. Two enchantments with
     * the same registry name make ImmutableMap's build throw IllegalArgumentException.
     */
    public NEEYACLConfig() {
        ImmutableMap.Builder<String, UnifiedEnchantmentConfiguration> builder = ImmutableMap.builder();
        for (ConfigurableEnchantment configurableEnchantment : getToConfigureEnchantments()) {
            UnifiedEnchantmentConfiguration unifiedEnchantmentConfiguration = new UnifiedEnchantmentConfiguration(
                    true,
                    configurableEnchantment.getDefaultMaxLevel()
            );
            builder.put(configurableEnchantment.getRegistryName(), unifiedEnchantmentConfiguration);
        }
        CONFIG = builder.build();
    }

    /**
     * 生成yacl配置屏幕
     * @param parent 该配置的父窗口
     * @return 生成的配置屏幕
     */
    public static class_437 createConfigScreen(class_437 parent) {
        // The lambda gets YACL's defaults and loaded instances. Options take their reset values
        // from defaults and read and write through the loaded entries. The enable/disable category
        // is added before the level category.
        return YetAnotherConfigLib.create(
                INSTANCE,
                (defaults, config, builder) -> {
                    //文件总分类 -- 启用/禁用以及等级
                    ConfigCategory.Builder enableDisableSection = ConfigCategory.createBuilder()
                            .name(class_2561.method_43471(modid("enable.disable.section")));
                    ConfigCategory.Builder levelSection = ConfigCategory.createBuilder()
                            .name(class_2561.method_43471(modid("level.section")));

                    //分类的子组 -- 同上
                    OptionGroup.Builder enchantmentLevel = OptionGroup.createBuilder()
                            .name(class_2561.method_43471(modid("group.max.level.title")))
                            .description(OptionDescription.of(class_2561.method_43471(modid("group.max.level.desc"))));
                    OptionGroup.Builder enchantmentState = OptionGroup.createBuilder()
                            .name(class_2561.method_43471(modid("group.state.title")))
                            .description(OptionDescription.of(class_2561.method_43471(modid("group.state.desc"))));

                    //如上所述 只不过这是子组的子元素
                    for (ConfigurableEnchantment configurableEnchantment : getToConfigureEnchantments()) {
                        // A loaded file saved before this enchantment existed has no entry for it,
                        // so one with the default values is added, and saving writes it.
                        if(!config.CONFIG.containsKey(configurableEnchantment.getRegistryName())){
                            config.CONFIG.put(configurableEnchantment.getRegistryName(), new UnifiedEnchantmentConfiguration(true, configurableEnchantment.getDefaultMaxLevel()));
                        }
                        // reference is the object stored in the loaded map, so the bindings below
                        // act on exactly what getConfiguredMaxLevel and isEnchantmentDisabled
                        // later read.
                        UnifiedEnchantmentConfiguration reference = config.CONFIG.get(configurableEnchantment.getRegistryName());
                        Option<Integer> level = null;

                        int enchDefaultLevel = configurableEnchantment.getDefaultMaxLevel();
                        // The cap is three times the default when the default is above 1,
                        // otherwise 1. A default of 3 gives a slider of 1 to 9 and a default of 5
                        // gives 1 to 15. A default of 1, 0 or below gives cap 1, so no level
                        // option is made and only the tick box remains.
                        int referenceMaxLevelCap = enchDefaultLevel > 1 ? (3 * enchDefaultLevel) : 1;
                        if(referenceMaxLevelCap > 1){
                            level = Option.<Integer>createBuilder()
                                    .name(class_2561.method_43471(modid("individual.level.max"))
                                            .method_10852(class_5244.field_41874)
                                            .method_10852(class_2561.method_43471(configurableEnchantment.method_8184())))
                                    .description(OptionDescription.of(
                                            class_2561.method_43471(modid("individual.level.max.desc"))
                                                    .method_10852(class_5244.field_41874)
                                                    .method_10852(class_2561.method_43471(configurableEnchantment.method_8184()))
                                    ))
                                    .binding(
                                            defaults.CONFIG.get(configurableEnchantment.getRegistryName()).getCurrentMaxLevel(),
                                            reference::getCurrentMaxLevel,
                                            reference::setCurrentMaxLevel
                                    )
                                    .controller(opt -> {
                                        int min = 1;
                                        int max = referenceMaxLevelCap;
                                        return new IntegerSliderControllerBuilderImpl(opt).range(min, max).step(1);
                                    })
                                    .build();
                        }
                        // Every enchantment gets this tick box, including those without a slider.
                        Option<Boolean> availability = Option.<Boolean>createBuilder()
                                .name(class_2561.method_43471(modid("individual.state"))
                                        .method_10852(class_5244.field_41874)
                                        .method_10852(class_2561.method_43471(configurableEnchantment.method_8184()))
                                )
                                .description(OptionDescription.of(
                                        class_2561.method_43471(modid("individual.state.desc"))
                                                .method_10852(class_5244.field_41874)
                                                .method_10852(class_2561.method_43471(configurableEnchantment.method_8184()))
                                ))
                                .binding(defaults.CONFIG.get(configurableEnchantment.getRegistryName()).isEnabled(), reference::isEnabled, reference::setEnabled)
                                .controller(TickBoxControllerBuilderImpl::new)
                                .build();
                        // Entries with cap 1 are missing from the level group, so the two groups
                        // can differ in length.
                        if(level != null){
                            enchantmentLevel.option(level);
                        }
                        enchantmentState.option(availability);
                    }

                    // Each category gets exactly one group, built only after the loop has added
                    // every option.
                    levelSection.group(enchantmentLevel.build());
                    enableDisableSection.group(enchantmentState.build());

                    return builder
                            .title(class_2561.method_43471(modid("title")))
                            .category(enableDisableSection.build())
                            .category(levelSection.build());
                }
        ).generateScreen(parent);
    }

    /**
     * Prefixes a translation key with the mod id and a dot: modid("title") gives
     * "notenoughenchantments.title".
     */
    public static String modid(String path){
        return getModID() + "." + path;
    }

    /**
     * Reads the loaded instance, so call this only after load. A name the loaded file lacks reads
     * the defaults; an unknown name throws NullPointerException.
     */
    public static int getConfiguredMaxLevel(String registry){
        // getOrDefault evaluates the defaults lookup on every call, even when the loaded map has
        // the name.
        return NEEYACLConfig.INSTANCE.instance().CONFIG.getOrDefault(registry, NEEYACLConfig.INSTANCE.defaults().CONFIG.get(registry)).getCurrentMaxLevel();
    }

    /**
     * Negates the stored flag, so true means switched off; the fallback and the null case match
     * getConfiguredMaxLevel.
     */
    public static boolean isEnchantmentDisabled(String registry){
        return !NEEYACLConfig.INSTANCE.instance().CONFIG.getOrDefault(registry, NEEYACLConfig.INSTANCE.defaults().CONFIG.get(registry)).isEnabled();
    }

    public static String getConfigFileName(){
        return "not-enough-enchantments.json";
    }

    /**
     * Returns the same literal as NotEnoughEnchantments.MODID, which registration uses, while
     * config ids and translation keys use this one, so change both together.
     */
    public static String getModID(){
        return "notenoughenchantments";
    }

    /**
     * Returns the registry's own list object, so the defaults, the screen and registration walk
     * the same entries in the same order.
     */
    public static List<ConfigurableEnchantment> getToConfigureEnchantments(){
        return NEEEnchantmentsRegistry.ENCHANTMENTS;
    }
}
