// Stand-in for YACL's config screen (no rendering): it lists its categories, groups and options,
// and finishOrSave writes every changed pending value through its binding, then saves.
package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;

import net.minecraft.client.gui.screens.Screen;

public class YACLScreen extends Screen {
    public final YetAnotherConfigLib config;
    public final Screen parent;

    public YACLScreen(YetAnotherConfigLib config, Screen parent) {
        super(config.title());
        this.config = config;
        this.parent = parent;
    }

    public void finishOrSave() {
        for (ConfigCategory category : config.categories())
            for (OptionGroup group : category.groups())
                for (Option<?> option : group.options()) option.applyValue();
        config.saveFunction().run();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("screen " + config.title());
        for (ConfigCategory category : config.categories()) text.append('\n').append(category);
        return text.toString();
    }
}
