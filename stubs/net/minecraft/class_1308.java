// Stand-in for Minecraft's MobEntity (not the mod).
package net.minecraft;

public class class_1308 extends class_1309 {
    /** A mob may spawn where its own block is free. */
    public boolean method_5979(class_3218 world, class_3730 reason) {
        return world.method_8320(new class_2338(x, y, z)).method_26215();
    }
}
