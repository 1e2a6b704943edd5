/*
 * At the head of every class_1380 tick, takes one extra step off its field_6574 cooldown through
 * BowAttackGoalAccessor, before the original tick body runs.
 */
package com.jalsaren.mixins;

import net.minecraft.class_1380;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1380.class)
public class BowAttackGoalMixin {
    @Inject(method = "tick", at = @At("HEAD"))
    private void fasterShooting(CallbackInfo ci) {
        BowAttackGoalAccessor accessor = (BowAttackGoalAccessor) this;
        int cooldown = accessor.jalsaren$getCooldown();
        // Only positive values are decremented, so this step never pushes the cooldown below zero;
        // for example, 3 becomes 2 before the tick body sees it.
        if (cooldown > 0) {
            accessor.jalsaren$setCooldown(cooldown - 1);
        }
    }
}
