/*
 * Scales the first float local of class_1657's attack method at its first load by
 * PLAYER_DAMAGE_MULTIPLIER; for example, 6.0 becomes 4.0 and 7.0 becomes about 4.667.
 */
package com.jalsaren.mixins;

import com.jalsaren.JalsaRenMod;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1657.class)
public abstract class PlayerDamageMixin {
    @ModifyVariable(method = "attack", at = @At(value = "LOAD", ordinal = 0), ordinal = 0)
    private float reduceAttackDamage(float damage) {
        return (float) (damage * JalsaRenMod.PLAYER_DAMAGE_MULTIPLIER);
    }
}
