// Stand-in for Minecraft's TitleScreen (not the mod): it draws nothing of its own.
package net.minecraft;

public class class_442 {
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
    }
}
