// Stand-in for Minecraft's EntityType (not the mod): the hostile types the mod
// names, each creating a plain mob.
package net.minecraft;

import java.util.function.Supplier;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1308> field_6091 = new class_1299<>(class_1308::new),
        field_6125 = new class_1299<>(class_1308::new), field_6054 = new class_1299<>(class_1308::new),
        field_6043 = new class_1299<>(class_1308::new), field_6126 = new class_1299<>(class_1308::new),
        field_6067 = new class_1299<>(class_1308::new), field_6075 = new class_1299<>(class_1308::new);

    private final Supplier<T> factory;

    private class_1299(Supplier<T> factory) {
        this.factory = factory;
    }

    /** Every type here can be summoned. */
    public boolean method_5896() {
        return true;
    }

    /**
     * Every type makes a plain mob here, unlike Minecraft.
     */
    public T method_5883(class_3218 world) {
        return factory.get();
    }
}
