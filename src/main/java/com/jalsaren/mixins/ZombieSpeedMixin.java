/*
 * When a class_1642's initAttributes method returns, adds a 0.45 speed modifier under a fixed
 * UUID. It uses the same operation, field_6331, that applyPlayerModifiers uses with a negative
 * amount for players.
 */
package com.jalsaren.mixins;

import java.util.UUID;

import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1642;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1642.class)
public abstract class ZombieSpeedMixin {
    private static final UUID ZOMBIE_SPEED_UUID = UUID.fromString("e7f3a1b2-c4d5-4e6f-8a9b-0c1d2e3f4a5b");

    @Inject(method = "initAttributes", at = @At("TAIL"))
    private void addSpeedBoost(CallbackInfo ci) {
        class_1642 zombie = (class_1642) (Object) this;
        class_1324 speedAttribute = zombie.method_5996(class_5134.field_23719);
        // If method_5996 returns null, the zombie keeps its attributes unchanged and no boost is
        // added.
        if (speedAttribute != null) {
            speedAttribute.method_26837(new class_1322(
                ZOMBIE_SPEED_UUID,
                "jalsaren.zombie_speed_boost",
                0.45, // 45% faster
                class_1322.class_1323.field_6331
            ));
        }
    }
}
