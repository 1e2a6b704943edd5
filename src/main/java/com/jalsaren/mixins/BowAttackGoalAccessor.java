/*
 * Mixin accessor that, through a cast, gives read and write access to the int fields field_6574
 * and field_6575 of class_1380; BowAttackGoalMixin uses the field_6574 pair.
 */
package com.jalsaren.mixins;

import net.minecraft.class_1380;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1380.class)
public interface BowAttackGoalAccessor {
    @Accessor(value = "field_6574", remap = false)
    int jalsaren$getCooldown();

    @Accessor(value = "field_6574", remap = false)
    void jalsaren$setCooldown(int cooldown);

    @Accessor(value = "field_6575", remap = false)
    int jalsaren$getAttackInterval();

    @Accessor(value = "field_6575", remap = false)
    void jalsaren$setAttackInterval(int attackInterval);
}
