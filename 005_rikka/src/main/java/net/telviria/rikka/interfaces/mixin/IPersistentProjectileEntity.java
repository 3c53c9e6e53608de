package net.telviria.rikka.interfaces.mixin;

/**
 * Added to AbstractArrow by PersistentProjectileEntityMixin; BowItemMixin sets the flame burn time through it.
 */
public interface IPersistentProjectileEntity
{
    void setBurnTick(int burnTick);
}
