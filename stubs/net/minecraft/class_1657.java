// Stand-in for Minecraft's PlayerEntity (not the mod).
package net.minecraft;

public class class_1657 extends class_1309 {
    public int field_7520; // experience level
    private final class_1702 hungerManager = new class_1702();

    public class_1702 method_7344() {
        return hungerManager;
    }

    /** Lowers a living target's health by the attack-damage value. */
    public void method_7324(class_1297 target) {
        float damage = (float) method_26825(class_5134.ATTACK_DAMAGE);
        if (target instanceof class_1309) {
            class_1309 living = (class_1309) target;
            living.method_6033(living.method_6032() - damage);
        }
    }

    /**
     * Only y changes here; Minecraft also adds velocity and exhaustion.
     */
    public void method_6043() {
        y += 0.42;
    }
}
