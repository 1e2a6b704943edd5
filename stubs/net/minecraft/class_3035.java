// Stand-in for Minecraft's DefaultGameModeCommand (not the mod).
package net.minecraft;

public class class_3035 {
    public static int method_13167(class_2168 source, class_1934 gameMode) {
        source.server.defaultGameMode = gameMode;
        return 1;
    }
}
