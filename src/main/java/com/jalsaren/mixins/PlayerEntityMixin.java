/*
 * After each jump by a class_1657, removes HUNGER_PER_JUMP from food level while it is above
 * HUNGER_STOP_THRESHOLD. With the current values, 20 food falls by 1 per jump down to 2, and
 * jumping is then free.
 */
package com.jalsaren.mixins;

import com.jalsaren.JalsaRenMod;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {
    @Inject(method = "jump", at = @At("TAIL"))
    private void onJump(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        int currentHunger = player.method_7344().method_7586();
        if (currentHunger > JalsaRenMod.HUNGER_STOP_THRESHOLD) {
            player.method_7344().method_7580(currentHunger - JalsaRenMod.HUNGER_PER_JUMP);
        }
    }
}
