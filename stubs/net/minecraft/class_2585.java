// Stand-in for Minecraft's LiteralText (not the mod).
package net.minecraft;

public class class_2585 {
    private final String string;

    public class_2585(String string) {
        this.string = string;
    }

    @Override
    public String toString() {
        return string;
    }
}
