/*
 * Intercepts execute of the class_3036 command at its head. Any difficulty other than
 * method_5462(3) is rejected with a message to the source and a result of 0, while method_5462(3)
 * runs normally.
 */
package com.jalsaren.mixins;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_1267;
import net.minecraft.class_2168;
import net.minecraft.class_2585;
import net.minecraft.class_3036;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3036.class)
public class DifficultyCommandMixin {
    @Inject(method = "execute", at = @At("HEAD"), cancellable = true)
    private static void blockDifficultyChange(class_2168 source, class_1267 difficulty, CallbackInfoReturnable<Integer> cir)
            throws CommandSyntaxException {
        // Independently of this check, forceHardDifficulty in JalsaRenMod reverts any other
        // difficulty at the next tick end.
        if (difficulty != class_1267.method_5462(3)) {
            source.method_9213(new class_2585("§c[JalsaRen] Only Hard difficulty is allowed! Suffer!"));
            cir.setReturnValue(0);
        }
    }
}
