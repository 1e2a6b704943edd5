// Stand-in for Minecraft's MinecraftClient (not the mod), which is also its own window, of a given
// scaled width, and its own texture manager.
package net.minecraft;

import net.fabricmc.loader.ModClassLoader;

public class class_310 {
    private static class_310 instance;
    private final int scaledWidth;
    public class_2960 boundTexture;

    public class_310(int scaledWidth) {
        ModClassLoader.startMods();
        this.scaledWidth = scaledWidth;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_310 method_22683() {
        return this;
    }

    public int method_4486() {
        return scaledWidth;
    }

    public class_310 method_1531() {
        return this;
    }

    /** Binds the texture at assets/<namespace>/<path> on the class path; a missing one fails loudly. */
    public void method_22813(class_2960 id) {
        // Throws on a missing texture; Minecraft instead logs it and shows a placeholder.
        if (ClassLoader.getSystemResource("assets/" + id.namespace + "/" + id.path) == null) {
            throw new IllegalStateException("Missing texture " + id);
        }
        boundTexture = id;
    }
}
