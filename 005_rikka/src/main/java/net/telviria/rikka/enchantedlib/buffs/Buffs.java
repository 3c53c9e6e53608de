package net.telviria.rikka.enchantedlib.buffs;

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
    public static final Buff BLEEDING = new Buff("bleeding");
}
