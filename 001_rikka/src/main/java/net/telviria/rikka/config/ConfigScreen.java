/*
 * Screen of class_437 titled by class_2561.method_43471 with key notenoughenchantments.title; both
 * overridden boolean methods return true.
 */
package net.telviria.rikka.config;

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
