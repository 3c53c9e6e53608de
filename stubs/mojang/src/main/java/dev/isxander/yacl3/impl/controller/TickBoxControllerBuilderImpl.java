// Stand-in for YACL: a tick box for a boolean option.
package dev.isxander.yacl3.impl.controller;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.controller.ControllerBuilder;

public class TickBoxControllerBuilderImpl implements ControllerBuilder<Boolean> {
    public TickBoxControllerBuilderImpl(Option<Boolean> option) {
    }

    @Override
    public String toString() {
        return "tick box";
    }
}
