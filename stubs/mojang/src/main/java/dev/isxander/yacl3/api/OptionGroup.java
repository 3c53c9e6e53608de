// Stand-in for YACL: a named group of options inside a category.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public record OptionGroup(Component name, OptionDescription description, List<Option<?>> options) {
    public static Builder createBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("  group " + name + " (" + options.size() + " options)");
        for (Option<?> option : options) text.append("\n    ").append(option);
        return text.toString();
    }

    public static final class Builder {
        private Component name;
        private OptionDescription description;
        private final List<Option<?>> options = new ArrayList<>();

        public Builder name(Component name) {
            this.name = name;
            return this;
        }

        public Builder description(OptionDescription description) {
            this.description = description;
            return this;
        }

        public Builder option(Option<?> option) {
            options.add(option);
            return this;
        }

        /**
         * Builds even with no options here, whereas YACL refuses to build an empty group.
         */
        public OptionGroup build() {
            return new OptionGroup(name, description, List.copyOf(options));
        }
    }
}
