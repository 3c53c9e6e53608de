/*
 * Hands SMEYACLConfig's screen builder to Mod Menu as the factory for this mod's config screen.
 */
package net.telviria.rikka.api;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.telviria.rikka.config.SMEYACLConfig;

public class SMEModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return SMEYACLConfig::createConfigScreen;
    }
}
