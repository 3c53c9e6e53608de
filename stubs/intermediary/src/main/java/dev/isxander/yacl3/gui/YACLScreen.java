// Stand-in for YACL's generated screen (no rendering): keeps the config and its parent; its
// toString lists categories, groups and options; finishOrSave applies the options and saves.
package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YACLText;
import dev.isxander.yacl3.api.YetAnotherConfigLib;

import net.minecraft.class_437;

public class YACLScreen extends class_437 {
    public final YetAnotherConfigLib config;
    public final class_437 parent;

    public YACLScreen(YetAnotherConfigLib config, class_437 parent) {
        super(config.title());
        this.config = config;
        this.parent = parent;
    }

    /** The user's "Save Changes": every option's pending value goes to its binding, then the config saves. */
    public void finishOrSave() {
        for (ConfigCategory category : config.categories()) {
            for (OptionGroup group : category.groups()) {
                group.options().forEach(Option::applyValue);
            }
        }
        config.saveFunction().run();
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(YACLText.of(config.title()));
        for (ConfigCategory category : config.categories()) {
            out.append("\n  category ").append(YACLText.of(category.name()));
            for (OptionGroup group : category.groups()) {
                out.append("\n    group ").append(YACLText.of(group.name())).append(" (").append(group.options().size()).append(" options)");
                group.options().forEach(option -> out.append("\n      ").append(option));
            }
        }
        return out.toString();
    }
}
