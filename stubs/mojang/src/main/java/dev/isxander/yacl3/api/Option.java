// Stand-in for YACL: an option bound to a getter/setter; it holds a pending value that the screen
// writes through the setter when saved.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public final class Option<T> {
    private final Builder<T> builder;
    private final ControllerBuilder<T> controller;
    private T pendingValue;

    private Option(Builder<T> builder) {
        this.builder = builder;
        this.pendingValue = builder.getter.get();
        this.controller = builder.controller.apply(this);
    }

    public static <T> Builder<T> createBuilder() {
        return new Builder<>();
    }

    public Component name() {
        return builder.name;
    }

    public T pendingValue() {
        return pendingValue;
    }

    public void requestSet(T value) {
        // This only stores the value, while YACL's requestSet also notifies the option's
        // listeners.
        pendingValue = value;
    }

    public boolean applyValue() {
        if (pendingValue.equals(builder.getter.get())) return false;
        builder.setter.accept(pendingValue);
        return true;
    }

    @Override
    public String toString() {
        return name() + " = " + pendingValue + " (" + controller + ", default " + builder.defaultValue + ")";
    }

    public static final class Builder<T> {
        private Component name;
        private OptionDescription description;
        private T defaultValue;
        private Supplier<T> getter;
        private Consumer<T> setter;
        private Function<Option<T>, ControllerBuilder<T>> controller;

        public Builder<T> name(Component name) {
            this.name = name;
            return this;
        }

        public Builder<T> description(OptionDescription description) {
            this.description = description;
            return this;
        }

        public Builder<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
            this.defaultValue = defaultValue;
            this.getter = getter;
            this.setter = setter;
            return this;
        }

        public Builder<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) {
            this.controller = controller;
            return this;
        }

        /**
         * A missing binding or controller is not caught here, but YACL requires both when building
         * an option.
         */
        public Option<T> build() {
            return new Option<>(this);
        }
    }
}
