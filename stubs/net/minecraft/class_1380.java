// Stand-in for Minecraft's BowAttackGoal (not the mod).
package net.minecraft;

public class class_1380 {
    private int field_6574 = -1; // cooldown
    private int field_6575; // attack interval
    public int shots;

    public class_1380(int attackInterval) {
        field_6575 = attackInterval;
    }

    /** Counts the cooldown down; when it runs out, shoots and starts it again from the interval. */
    public void method_6268() {
        // No target is needed here, unlike Minecraft.
        if (--field_6574 <= 0) {
            shots++;
            field_6574 = field_6575;
        }
    }
}
