// Stand-in for Minecraft's Entity (not the mod): its position.
package net.minecraft;

public class class_1297 {
    public double x, y, z;

    /**
     * Yaw and pitch are ignored here; Minecraft also sets them.
     */
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23321() {
        return z;
    }
}
