// Stand-in for YACL: a config screen's title, categories and save action; generateScreen makes a
// YACLScreen holding them (no rendering).
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.gui.YACLScreen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public record YetAnotherConfigLib(Component title, List<ConfigCategory> categories, Runnable saveFunction) {
    public static <T> YetAnotherConfigLib create(ConfigClassHandler<T> config, ConfigBackedBuilder<T> builder) {
        return builder.build(config.defaults(), config.instance(), new Builder()).save(config::save).build();
    }

    public Screen generateScreen(Screen parent) {
        return new YACLScreen(this, parent);
    }

    @FunctionalInterface
    public interface ConfigBackedBuilder<T> {
        Builder build(T defaults, T config, Builder builder);
    }

    public static final class Builder {
        private Component title;
        private final List<ConfigCategory> categories = new ArrayList<>();
        private Runnable save = () -> {};

        public Builder title(Component title) {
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

        public YetAnotherConfigLib build() {
            // Title and categories are not checked here, while YACL throws when the title is
            // missing or no category was added.
            return new YetAnotherConfigLib(title, List.copyOf(categories), save);
        }
    }
}
