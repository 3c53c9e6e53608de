// Stand-in for YACL: an option bound to a value through a getter and setter. The screen holds a
// pending value; applyValue hands it to the setter.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2561;

public class Option<T> {
    private final class_2561 name;
    private final OptionDescription description;
    private final T defaultValue;
    private final Supplier<T> getter;
    private final Consumer<T> setter;
    private final ControllerBuilder<T> controller;
    private T pendingValue;

    private Option(Builder<T> b) {
        this.name = b.name;
        this.description = b.description;
        this.defaultValue = b.defaultValue;
        this.getter = b.getter;
        this.setter = b.setter;
        this.pendingValue = getter.get();
        this.controller = b.controller.apply(this);
    }

    public static <T> Builder<T> createBuilder() { return new Builder<>(); }

    public class_2561 name() { return name; }

    public OptionDescription description() { return description; }

    /**
     * This stub returns the ControllerBuilder produced by the builder function and never builds
     * it, whereas YACL's Option.controller returns a built Controller.
     */
    public ControllerBuilder<T> controller() { return controller; }

    public T defaultValue() { return defaultValue; }

    public T pendingValue() { return pendingValue; }

    public void requestSet(T value) { pendingValue = value; }

    /** Hands a changed pending value to the binding's setter; true when it changed. */
    public boolean applyValue() {
        if (Objects.equals(pendingValue, getter.get())) {
            return false;
        }
        setter.accept(pendingValue);
        return true;
    }

    @Override
    public String toString() { return YACLText.of(name) + " = " + pendingValue + " " + controller; }

    public static class Builder<T> {
        private class_2561 name;
        private OptionDescription description;
        private T defaultValue;
        private Supplier<T> getter;
        private Consumer<T> setter;
        private Function<Option<T>, ControllerBuilder<T>> controller;

        public Builder<T> name(class_2561 name) {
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

        public Option<T> build() { return new Option<>(this); }
    }
}
