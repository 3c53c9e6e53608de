package net.telviria.rikka.mixin;

import java.util.Set;

import net.minecraft.class_1293;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1890;
import net.minecraft.class_2487;
import net.telviria.rikka.NEEEnchantmentsRegistry;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * For field_8087 arrows carrying CHEMISTRY, the effects come from the original stack, and picking
 * the arrow up returns that stack.
 */
@Mixin(class_1667.class)
public class ArrowEntityMixin
{
    @Final
    @Shadow private Set<class_1293> field_7598;
    /**
     * One-item copy of the stack the arrow was created from. It stays field_8037 until
     * initFromStack runs or a saved one is read back.
     */
    private class_1799 arrow$NotEnoughEnchantments = class_1799.field_8037;

    @Inject(method = "initFromStack", at = @At("HEAD"))
    public void initFromStackHead(class_1799 stack, CallbackInfo ci) {
        arrow$NotEnoughEnchantments = stack.method_46651(1); //Save a single copy of the original stack
    }
    @Inject(method = "initFromStack", at = @At("TAIL"))
    public void initFromStackTail(class_1799 stack, CallbackInfo ci) {
        // Runs at TAIL so the effects set by vanilla are replaced rather than added to.
        // Non-CHEMISTRY arrows are left as vanilla made them.
        if (!arrow$NotEnoughEnchantments.method_7960() && arrow$NotEnoughEnchantments.method_7909() == class_1802.field_8087 && class_1890.method_8225(NEEEnchantmentsRegistry.CHEMISTRY, arrow$NotEnoughEnchantments) > 0) {
            this.field_7598.clear(); //Replace vanilla handling for this enchant
            this.field_7598.addAll(class_1844.method_8067(arrow$NotEnoughEnchantments));
        }
    }

    //Return the saved stack while the arrow carries effects
    @Inject(method = "asItemStack", at = @At("TAIL"), cancellable = true)
    protected void asItemStack(CallbackInfoReturnable<class_1799> cir) {
        // If the effect set is empty, vanilla's returned stack stands.
        if (!this.arrow$NotEnoughEnchantments.method_7960() && !this.field_7598.isEmpty()) {
            cir.setReturnValue(this.arrow$NotEnoughEnchantments);
        }
    }

    @Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
    public void readCustomDataFromNbt(class_2487 nbt, CallbackInfo ci) {
        // A freshly loaded arrow holds no stack yet; an nbt with no saved stack reads as empty.
        this.arrow$NotEnoughEnchantments = class_1799.method_7915(nbt.method_10562("notenoughenchantments_arrow"));
    }
    @Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
    public void writeCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
        // Appended after vanilla's data, under its own key so the entity's "id" stays. Nothing is
        // written while the saved stack is empty.
        if (!this.arrow$NotEnoughEnchantments.method_7960()) {
            nbt.method_10566("notenoughenchantments_arrow", this.arrow$NotEnoughEnchantments.method_7953(new class_2487()));
        }
    }
}
