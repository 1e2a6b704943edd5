/*
 * When class_1702's add method finishes, clamps food level to 20 and saturation to 20.0, so values
 * added past those limits do not stay above them.
 */
package com.jalsaren.mixins;

import net.minecraft.class_1702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1702.class)
public abstract class HungerManagerMixin {
    @Inject(method = "add", at = @At("TAIL"))
    private void clampHungerAfterEat(CallbackInfo ci) {
        class_1702 self = (class_1702) (Object) this;
        // The tighter per-player cap comes afterwards, from syncHungerToHealth in JalsaRenMod, on
        // each server tick.
        if (self.method_7586() > 20) {
            self.method_7580(20);
        }
        if (self.method_7589() > 20.0f) {
            self.method_7581(20.0f);
        }
    }
}
