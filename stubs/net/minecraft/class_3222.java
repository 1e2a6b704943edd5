// Stand-in for Minecraft's ServerPlayerEntity (not the mod).
package net.minecraft;

public class class_3222 extends class_1657 {
    public final InteractionManager field_13974 = new InteractionManager();

    public void method_7336(class_1934 gameMode) {
        // Only stores the mode; Minecraft also notifies the client.
        field_13974.gameMode = gameMode;
    }

    public static class InteractionManager {
        private class_1934 gameMode = class_1934.SURVIVAL;

        public class_1934 method_14257() {
            return gameMode;
        }
    }
}
