package net.telviria.rikka.interfaces.mixin;

/**
 * LightningMixin adds this type to LightningBolt; TridentEntityMixin sets the level through it.
 */
public interface ILightningEntity
{
    int getChannelingLevel();

    void setChannelingLevel(int level);
}
