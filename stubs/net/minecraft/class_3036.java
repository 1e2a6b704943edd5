// Stand-in for Minecraft's DifficultyCommand (not the mod).
package net.minecraft;

public class class_3036 {
    /**
     * Repeating the current difficulty succeeds here; Minecraft fails.
     */
    public static int method_13173(class_2168 source, class_1267 difficulty) {
        source.server.method_3776(difficulty, true);
        return 1;
    }
}
