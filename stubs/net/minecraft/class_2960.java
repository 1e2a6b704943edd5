// Stand-in for Minecraft's Identifier (not the mod).
package net.minecraft;

public class class_2960 {
    public final String namespace, path;

    /**
     * There is no character check here, unlike Minecraft.
     */
    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
