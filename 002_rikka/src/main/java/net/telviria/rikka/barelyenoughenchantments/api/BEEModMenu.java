/*
 * Gives Mod Menu a config screen factory; the reference to BEEYACLConfig.createConfigScreen takes
 * the parent screen and builds a new YACL screen on each call.
 */
package net.telviria.rikka.barelyenoughenchantments.api;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.telviria.rikka.barelyenoughenchantments.config.BEEYACLConfig;

public class BEEModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return BEEYACLConfig::createConfigScreen;
    }

}
