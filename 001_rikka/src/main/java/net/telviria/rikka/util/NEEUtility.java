package net.telviria.rikka.util;

import net.minecraft.class_2302;
import net.minecraft.class_2680;

public class NEEUtility {

    /**
     * Asks the crop itself (method_9825), which reads its own age property, so crops such as
     * beetroots with another maximum age are compared with that.
     */
    public static boolean isFullGrownCrop(class_2680 state, class_2302 crop){
        return crop.method_9825(state);
    }

}
