/*
 * Defines a screen subclass titled from the "notenoughenchantments.title" key via
 * class_2561.method_43471, overriding two boolean methods to always return true.
 */
package net.telviria.rikka.util;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {
    public ConfigScreen() {
        super(class_2561.method_43471("notenoughenchantments.title"));
    }

    @Override
    public boolean method_25422() {
        return true;
    }
    @Override
    public boolean method_25421() {
        return true;
    }
}
