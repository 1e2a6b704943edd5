// Stand-in for Minecraft's EntityAttributeModifier (not the mod).
package net.minecraft;

import java.util.UUID;

public class class_1322 {
    public final UUID id;
    public final class_1323 operation;
    private final double value;

    public class_1322(UUID id, String name, double value, class_1323 operation) {
        this.id = id;
        this.value = value;
        this.operation = operation;
    }

    public double method_6186() {
        return value;
    }

    /**
     * Only two operations exist here; Minecraft's multiply-base is absent.
     */
    public enum class_1323 {
        field_6328, // addition
        field_6331 // multiply total
    }
}
