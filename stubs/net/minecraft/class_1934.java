// Stand-in for Minecraft's GameMode (not the mod).
package net.minecraft;

public enum class_1934 {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

    /**
     * Unknown ids throw here; Minecraft returns Survival.
     */
    public static class_1934 method_8384(int id) {
        return values()[id];
    }
}
