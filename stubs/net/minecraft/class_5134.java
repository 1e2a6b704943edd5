// Stand-in for Minecraft's EntityAttributes (not the mod); each attribute carries
// the player's base value.
package net.minecraft;

public final class class_5134 {
    public static final class_5134 field_23716 = new class_5134(20); // max health
    public static final class_5134 field_23719 = new class_5134(0.1); // movement speed
    public static final class_5134 field_23723 = new class_5134(4); // attack speed
    public static final class_5134 ATTACK_DAMAGE = new class_5134(1);

    public final double baseValue;

    private class_5134(double baseValue) {
        this.baseValue = baseValue;
    }
}
