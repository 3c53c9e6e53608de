// Stand-in for YACL: an integer slider over a range with a step.
package dev.isxander.yacl3.impl.controller;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.controller.ControllerBuilder;

public class IntegerSliderControllerBuilderImpl implements ControllerBuilder<Integer> {
    private int min, max, step;

    /**
     * The option is ignored here, unlike YACL's builder, which keeps the option it is given.
     */
    public IntegerSliderControllerBuilderImpl(Option<Integer> option) {
    }

    public IntegerSliderControllerBuilderImpl range(Integer min, Integer max) {
        this.min = min;
        this.max = max;
        return this;
    }

    public IntegerSliderControllerBuilderImpl step(Integer step) {
        this.step = step;
        return this;
    }

    @Override
    public String toString() {
        return "slider " + min + ".." + max + " step " + step;
    }
}
