// Stand-in for Minecraft's MatrixStack (not the mod).
package net.minecraft;

public class class_4587 {
}
