// Stand-in for Minecraft's EntityAttributeInstance (not the mod): a base value and
// modifiers by UUID.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1324 {
    private final Map<UUID, class_1322> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public class_1324(double baseValue) {
        this.baseValue = baseValue;
    }

    public class_1322 method_6199(UUID id) {
        return modifiers.get(id);
    }

    public void method_26837(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.id, modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }

    public void method_6200(UUID id) {
        modifiers.remove(id);
    }

    public double method_6201() {
        return baseValue;
    }

    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }

    /** The base plus every addition, then times 1 + each multiply-total value. */
    public double method_6194() {
        // Unlike Minecraft, there is no multiply-base step and no clamp to the attribute's range,
        // and the value is recomputed on every call.
        double value = baseValue, factor = 1;
        for (class_1322 modifier : modifiers.values()) {
            if (modifier.operation == class_1322.class_1323.field_6328) {
                value += modifier.method_6186();
            } else {
                factor *= 1 + modifier.method_6186();
            }
        }
        return value * factor;
    }
}
