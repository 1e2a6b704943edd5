// Stand-in for Minecraft's LightType (not the mod).
package net.minecraft;

public enum class_1944 {
    field_9282 // block light
}
