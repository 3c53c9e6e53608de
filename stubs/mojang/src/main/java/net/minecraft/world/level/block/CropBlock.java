// Stand-in for Minecraft (Mojang names): a crop growing through ages 0 to 7.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends Block {
    public static final IntegerProperty f_52244_ = IntegerProperty.m_61631_("age", 0, 7);

    public CropBlock() {
        m_49959_(m_49966_().m_61124_(f_52244_, 0));
    }

    public int m_7419_() {
        return 7;
    }
}
