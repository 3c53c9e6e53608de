package net.telviria.rikka.interfaces.mixin;

/**
 * Meant to be added to AbstractArrow by a mixin; BowItemMixin sets the flame burn time through it.
 */
public interface IPersistentProjectileEntity
{
    void setBurnTick(int burnTick);
}
