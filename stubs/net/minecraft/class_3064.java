// Stand-in for Minecraft's GameModeCommand (not the mod).
package net.minecraft;

import java.util.Collection;

import com.mojang.brigadier.context.CommandContext;

public class class_3064 {
    public static int method_13387(CommandContext<class_2168> context, Collection<class_3222> targets, class_1934 gameMode) {
        for (class_3222 target : targets) {
            target.method_7336(gameMode);
        }
        // Counts all targets; Minecraft counts only players whose mode changed.
        return targets.size();
    }
}
