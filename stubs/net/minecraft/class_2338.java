// Stand-in for Minecraft's BlockPos (not the mod).
package net.minecraft;

/**
 * Unlike BlockPos, there is no equals or hashCode, so equal coordinates compare by identity.
 */
public class class_2338 {
    public final int x, y, z;

    public class_2338(double x, double y, double z) {
        this.x = (int) Math.floor(x);
        this.y = (int) Math.floor(y);
        this.z = (int) Math.floor(z);
    }

    public class_2338 method_10074() {
        return new class_2338(x, y - 1, z);
    }

    public class_2338 method_10084() {
        return new class_2338(x, y + 1, z);
    }

    public int method_10264() {
        return y;
    }
}
