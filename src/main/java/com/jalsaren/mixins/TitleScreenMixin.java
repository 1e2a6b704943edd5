/*
 * After class_442's render method finishes, draws a 256 by 64 texture from the jalsaren namespace
 * on top of what render drew. It sits 30 pixels from the top, centered on the width returned by
 * method_4486.
 */
package com.jalsaren.mixins;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_442;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public class TitleScreenMixin {
    private static final class_2960 CUSTOM_LOGO = new class_2960("jalsaren", "textures/gui/jalsaren_title.png");

    @Inject(method = "render", at = @At("TAIL"))
    private void drawCustomLogo(class_4587 matrices, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // Logo is 256x64, centered horizontally
        int logoWidth = 256;
        int logoHeight = 64;
        // Half the width minus half the logo, so a width of 854 gives 427 - 128 = 299. A width
        // under 256 gives a negative x, and the logo then extends past the left edge.
        int x = class_310.method_1551().method_22683().method_4486() / 2 - logoWidth / 2;
        int y = 30;

        // The texture must be bound before method_25290 so the draw call uses the logo image.
        class_310.method_1551().method_1531().method_22813(CUSTOM_LOGO);
        class_332.method_25290(matrices, x, y, 0, 0, logoWidth, logoHeight, logoWidth, logoHeight);
    }
}
