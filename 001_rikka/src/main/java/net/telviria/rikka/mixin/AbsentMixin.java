/*
 * Lets other code replace the final field_29931 of class_6008.class_6009 through
 * IAbsent.setWeight; @Mutable strips the final flag so the assignment in setWeight is allowed.
 */
package net.telviria.rikka.mixin;

import net.minecraft.class_6007;
import net.minecraft.class_6008;
import net.telviria.rikka.interfaces.mixin.IAbsent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_6008.class_6009.class)
public abstract class AbsentMixin implements IAbsent {

    @Mutable
    @Shadow
    public class_6007 field_29931;

    @Override
    public void setWeight(class_6007 weight) {
        this.field_29931 = weight;
    }

}
