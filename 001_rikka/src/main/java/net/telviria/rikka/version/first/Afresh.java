/*
 * An instant-use enchantment of rarity field_9091 whose max level is configured under "afresh".
 * onEnchantmentEffect sets the stack's repair cost to 0 on the first call that finds Afresh on it.
 * A flag in the stack's notenoughenchantments compound records that call.
 */
package net.telviria.rikka.version.first;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.telviria.rikka.NEEEnchantmentsRegistry;
import net.telviria.rikka.config.NEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.BreakableEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.rarity.Luxurious;

public class Afresh extends BreakableEnchantment implements Luxurious {


    public Afresh() {
        super(class_1887.class_1888.field_9091);
    }

    @Override
    public String getRegistryName() {
        return "afresh";
    }

    @Override
    public boolean isInstantUse() {
        return true;
    }

    /**
     * The configured value, looked up by registry name, is reported as the max level rather than
     * getDefaultMaxLevel directly.
     */
    @Override
    public int method_8183() {
        return NEEYACLConfig.getConfiguredMaxLevel(getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return 1;
    }

    public boolean isDisabled() {
        return NEEYACLConfig.isEnchantmentDisabled(this.getRegistryName());
    }

    // Resets the repair cost of the stack, only once per stack.
    public static void onEnchantmentEffect(class_1657 player, class_1799 stack) {
        // A level of 0 means the stack lacks Afresh, and nothing is changed.
        int lvl = class_1890.method_8225(NEEEnchantmentsRegistry.AFRESH, stack);
        if(lvl > 0) {
            class_2487 tag = stack.method_7948();
            class_2487 compound = tag.method_10562("notenoughenchantments");
            // The flag is read before it is set, so only the first call sees the old value and
            // later calls see true.
            boolean isAlreadyReduced = compound.method_10577("isAlreadyReset");
            compound.method_10556("isAlreadyReset", true);
            // The compound is put back under its key so the flag written just above stays on the
            // stack.
            tag.method_10566("notenoughenchantments", compound);

            if(!isAlreadyReduced){
                // A null player still gets the cost reset; only the message is skipped, and it is
                // also skipped when method_8608 is true.
                if (player != null && !player.method_5770().method_8608()) {
                    player.method_7353(class_2561.method_43471("message.notenoughenchantments.cost.reset"), false);
                }
                stack.method_7927(0);
            }
        }

    }


}
