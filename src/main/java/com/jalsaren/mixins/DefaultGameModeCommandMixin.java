/*
 * Intercepts execute of the class_3035 command at its head. Any game mode other than
 * method_8384(0) gets an error line to the source and a result of 0, while method_8384(0) falls
 * through to the normal command.
 */
package com.jalsaren.mixins;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_1934;
import net.minecraft.class_2168;
import net.minecraft.class_2585;
import net.minecraft.class_3035;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3035.class)
public class DefaultGameModeCommandMixin {
    @Inject(method = "execute", at = @At("HEAD"), cancellable = true)
    private static void blockDefaultGameMode(class_2168 source, class_1934 gameMode, CallbackInfoReturnable<Integer> cir)
            throws CommandSyntaxException {
        // Setting a return value on this cancellable callback ends execute at once, so the
        // command's own body never runs for a rejected mode.
        if (gameMode != class_1934.method_8384(0)) {
            source.method_9213(new class_2585("§c[JalsaRen] Only Hardcore (Survival) is allowed! Suffer!"));
            cir.setReturnValue(0);
        }
    }
}
