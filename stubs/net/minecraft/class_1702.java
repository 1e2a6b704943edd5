// Stand-in for Minecraft's HungerManager (not the mod).
package net.minecraft;

public class class_1702 {
    private int foodLevel = 20;
    private float saturationLevel = 5;

    public int method_7586() {
        return foodLevel;
    }

    public void method_7580(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public float method_7589() {
        return saturationLevel;
    }

    public void method_7581(float saturationLevel) {
        this.saturationLevel = saturationLevel;
    }

    /** Eating: adds the food, and food x modifier x 2 saturation, with no clamp here. */
    public void method_7585(int food, float saturationModifier) {
        foodLevel += food;
        saturationLevel += food * saturationModifier * 2;
    }
}
