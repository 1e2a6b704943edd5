/*
 * Intercepts execute of the class_3064 command, checking only the requested mode and not the
 * targets. When the mode is not method_8384(0), the whole command is cancelled for every target in
 * the collection, with one message and a result of 0.
 */
package com.jalsaren.mixins;

import com.mojang.brigadier.context.CommandContext;

import java.util.Collection;

import net.minecraft.class_1934;
import net.minecraft.class_2168;
import net.minecraft.class_2585;
import net.minecraft.class_3064;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3064.class)
public class GameModeCommandMixin {
    @Inject(method = "execute", at = @At("HEAD"), cancellable = true)
    private static void blockGameModeChange(CommandContext<class_2168> context, Collection<class_3222> targets, class_1934 gameMode, CallbackInfoReturnable<Integer> cir) {
        if (gameMode != class_1934.method_8384(0)) {
            context.getSource().method_9213(new class_2585("§c[JalsaRen] Only Hardcore (Survival) is allowed! Suffer!"));
            cir.setReturnValue(0);
        }
    }
}
