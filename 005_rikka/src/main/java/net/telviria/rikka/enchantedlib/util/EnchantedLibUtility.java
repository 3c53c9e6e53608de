/*
 * Returns true when a crop state's CropBlock.f_52244_ value is at least crop.m_7419_(), so 5
 * against 5 is true and 4 false; a null value gives false.
 */
package net.telviria.rikka.enchantedlib.util;

import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;

public class EnchantedLibUtility {
    public static boolean isFullGrownCrop(BlockState state, CropBlock crop) {
        if(state.m_61143_(CropBlock.f_52244_) == null)
            return false;
        return state.m_61143_(CropBlock.f_52244_) >= crop.m_7419_();
    }
}
