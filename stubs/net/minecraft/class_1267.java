// Stand-in for Minecraft's Difficulty (not the mod).
package net.minecraft;

public enum class_1267 {
    PEACEFUL, EASY, NORMAL, HARD;

    public static class_1267 method_5462(int id) {
        return values()[id % values().length];
    }
}
