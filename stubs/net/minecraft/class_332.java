// Stand-in for Minecraft's DrawableHelper (not the mod): each draw is recorded with
// the bound texture instead of painted.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public static final List<String> draws = new ArrayList<>();

    public static void method_25290(class_4587 matrices, int x, int y, float u, float v, int width, int height,
            int textureWidth, int textureHeight) {
        // Ignores u, v and texture size, unlike Minecraft.
        draws.add(class_310.method_1551().boundTexture + " at (" + x + ", " + y + ") " + width + "x" + height);
    }
}
