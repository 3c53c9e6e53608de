/*
 * An instant-use enchantment that, once per stack, adds its own level to every other enchantment
 * on the stack and then removes itself. synergizeEnchantments keeps an isSynergized flag in the
 * notenoughenchantments compound. On later calls it only strips Synergizing.
 */
package net.telviria.rikka.version.first;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2487;
import net.telviria.rikka.NEEEnchantmentsRegistry;
import net.telviria.rikka.config.NEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.beneficial.Forgotten;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Exquisite;

public class Synergizing extends ConfigurableEnchantment implements Exquisite, Forgotten {

    public Synergizing() {
        super(class_1887.class_1888.field_9091, class_1886.field_9082, class_1304.values());
    }

    @Override
    public String getRegistryName() {
        return "synergizing";
    }

    @Override
    public int method_8183() {
        return NEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return 3;
    }

    public boolean isDisabled() {
        return NEEYACLConfig.isEnchantmentDisabled(this.getRegistryName());
    }

    @Override
    public boolean isInstantUse() {
        return true;
    }

    public static void synergizeEnchantments(class_1799 stack){
        Map<class_1887, Integer> old = class_1890.method_8222(stack);
        Map<class_1887, Integer> raised = Maps.newHashMap();
        // Absent Synergizing reads as 0, and the stack is left untouched.
        int level = old.getOrDefault(NEEEnchantmentsRegistry.SYNERGIZING, 0);
        if(level > 0){
            // Removing it first keeps it out of the raise loop, so both branches write a map
            // without it.
            old.remove(NEEEnchantmentsRegistry.SYNERGIZING);
            class_2487 compound = stack.method_7948().method_10562("notenoughenchantments");
            // The flag is set before the enchantments are written and stored back after them, so
            // later calls take the else branch.
            if(!compound.method_10577("isSynergized")){
                compound.method_10556("isSynergized", true);
                for(class_1887 enchantment : old.keySet()){
                    int current = old.get(enchantment);
                    // Enchantments with max level 1 keep their level. The others are not capped:
                    // level 4 with Synergizing 2 becomes 6 even if the max is 5.
                    if(enchantment.method_8183() == 1)
                        raised.put(enchantment, current);
                    else raised.put(enchantment, current + level);
                }
                // raised has every key of old, so the stack keeps the same set at the new levels.
                class_1890.method_8214(raised, stack);

                stack.method_7948().method_10566("notenoughenchantments", compound);
            }else{
                // Already synergized: the levels stay, and only Synergizing is dropped.
                class_1890.method_8214(old, stack);
            }
        }
    }


}
