/*
 * Gives ModMenu a factory; each call builds a fresh YACL screen over the given parent through
 * NEEYACLConfig.createConfigScreen.
 */
package net.telviria.rikka.api;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.telviria.rikka.config.NEEYACLConfig;

/**
 * 为ModMenu提供暴露配置文件的接口
 */
public class NEEModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return NEEYACLConfig::createConfigScreen;
    }
}
