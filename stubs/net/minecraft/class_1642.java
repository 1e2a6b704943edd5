// Stand-in for Minecraft's ZombieEntity (not the mod).
package net.minecraft;

public class class_1642 extends class_1308 {
    public class_1642() {
        method_6001();
    }

    protected void method_6001() {
        method_5996(class_5134.field_23719).method_6192(0.23);
    }
}
