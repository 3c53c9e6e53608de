// Stand-in for YACL: the built config (title, categories, save action) that generates a screen.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.gui.YACLScreen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * build() here accepts a null title and an empty category list, unlike YACL's builder, which
 * requires a title and at least one category.
 */
public record YetAnotherConfigLib(class_2561 title, List<ConfigCategory> categories, Runnable saveFunction) {
    /** Builds the config from the handler's default and current instances; saving saves the handler. */
    public static <T> YetAnotherConfigLib create(ConfigClassHandler<T> handler, ConfigBackedBuilder<T> builder) {
        return builder.build(handler.defaults(), handler.instance(), new Builder().save(handler::save)).build();
    }

    public class_437 generateScreen(class_437 parent) { return new YACLScreen(this, parent); }

    public interface ConfigBackedBuilder<T> {
        Builder build(T defaults, T config, Builder builder);
    }

    public static class Builder {
        private class_2561 title;
        private final List<ConfigCategory> categories = new ArrayList<>();
        private Runnable save = () -> {};

        public Builder title(class_2561 title) {
            this.title = title;
            return this;
        }

        public Builder category(ConfigCategory category) {
            categories.add(category);
            return this;
        }

        public Builder save(Runnable save) {
            this.save = save;
            return this;
        }

        public YetAnotherConfigLib build() { return new YetAnotherConfigLib(title, List.copyOf(categories), save); }
    }
}
