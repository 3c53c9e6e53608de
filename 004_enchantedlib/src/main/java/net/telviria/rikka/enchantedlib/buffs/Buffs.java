package net.telviria.rikka.enchantedlib.buffs;

import net.minecraft.class_1309;
import net.telviria.rikka.enchantedlib.buffs.debuff.BurnmarkDebuff;
import net.telviria.rikka.enchantedlib.buffs.debuff.ExposedDebuff;
import net.telviria.rikka.enchantedlib.buffs.debuff.FrostedDebuff;

/**
 * The built-in buffs; EntityData.BuffRegistries.loadAllBuffs registers them by name.
 */
public class Buffs {
    public static final Buff BURNMARK = new BurnmarkDebuff();
    public static final Buff EXPOSED = new ExposedDebuff();
    public static final Buff FROSTED = new FrostedDebuff();
    /** Hits taken while it lasts are cancelled. */
    public static final Buff INVULNERABILITY = new Buff("invulnerability", false, false);
    public static final Buff CORROSION = new Buff("corrosion");
    /** Hurts its bearer (magic damage) every 20 ticks by 0.5 per level plus one: 2.0 at level 3. */
    public static final Buff BLEEDING = new Buff("bleeding") {
        @Override
        public void tick(class_1309 afflicted, int duration, int level) {
            if (duration % 20 == 0)
                afflicted.method_5643(afflicted.method_48923().method_48831(), 0.5F * (level + 1));
        }
    };
}
