// Stand-in for Minecraft's LivingEntity (not the mod): attributes and health.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_5134, class_1324> attributes = new HashMap<>();
    private float health = 20;

    public class_1324 method_5996(class_5134 attribute) {
        return attributes.computeIfAbsent(attribute, a -> new class_1324(a.baseValue));
    }

    public double method_26825(class_5134 attribute) {
        return method_5996(attribute).method_6194();
    }

    public float method_6032() {
        return health;
    }

    /**
     * The stub stores health as given, while Minecraft clamps it between zero and max health.
     */
    public void method_6033(float health) {
        this.health = health;
    }
}
