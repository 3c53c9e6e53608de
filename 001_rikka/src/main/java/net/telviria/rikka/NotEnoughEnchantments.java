/*
 * Fabric entry point: at mod initialization it registers every enchantment from
 * NEEEnchantmentsRegistry, then loads the YACL config file.
 */
package net.telviria.rikka;

import net.fabricmc.api.ModInitializer;
import net.telviria.rikka.config.NEEYACLConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NotEnoughEnchantments implements ModInitializer {

    //mod ID和一个日志的记录者
    public static final String MODID = "notenoughenchantments";
    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    /**
     * The config loads after registration, so NEEYACLConfig lookups are only meaningful once this
     * method returns.
     */
    @Override
    public void onInitialize() {
        //注册所有附魔
        NEEEnchantmentsRegistry.registerEnchantments();
        //加载yacl配置
        NEEYACLConfig.INSTANCE.load();
    }
}
