package net.telviria.rikka.util;

import net.minecraft.class_2302;
import net.minecraft.class_2680;

public class NEEUtility {

    /**
     * A null age value counts as not grown; otherwise compares with crop.method_9827().
     */
    public static boolean isFullGrownCrop(class_2680 state, class_2302 crop){
        if(state.method_11654(class_2302.field_10835) == null) return false;
        return state.method_11654(class_2302.field_10835) >= crop.method_9827();
    }

}
