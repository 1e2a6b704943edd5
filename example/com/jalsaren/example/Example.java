// The example, the host's part and no more: starts the stand-in client and server, which start the
// mod through the stand-in Fabric loader, plays a short scripted session and prints a line a job.
package com.jalsaren.example;

import java.util.Collections;

import com.jalsaren.mixins.BowAttackGoalAccessor;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Example {
    public static void main(String[] args) {
        new class_310(854);
        MinecraftServer server = new MinecraftServer();
        // These are registered as the test's join() does: the world in the server, and the player
        // in the server and in the world's player list.
        class_3218 world = new class_3218(true);
        server.worlds.add(world);
        class_3222 player = new class_3222();
        server.players.add(player);
        world.method_18456().add(player);
        class_1702 hunger = player.method_7344();

        class_2168 source = new class_2168(server);
        CommandContext<class_2168> context = new CommandContext<>(source);
        // The player and the default are set to Creative first, so the first command round starts
        // from values other than Hard and Survival, which the tests see refused.
        player.method_7336(class_1934.CREATIVE);
        server.defaultGameMode = class_1934.CREATIVE;
        // The command results are ints added to a String, so they print side by side rather than
        // as a sum like the test's done: 000 when all three are refused and 111 when all three
        // run.
        System.out.println("Commands easy, adventure, default adventure: "
            + class_3036.method_13173(source, class_1267.EASY)
            + class_3064.method_13387(context, Collections.singleton(player), class_1934.ADVENTURE)
            + class_3035.method_13167(source, class_1934.ADVENTURE) + " done; " + server.method_207() + ", "
            + player.field_13974.method_14257() + ", default " + server.defaultGameMode + "; hard, survival, default survival: "
            + class_3036.method_13173(source, class_1267.HARD)
            + class_3064.method_13387(context, Collections.singleton(player), class_1934.SURVIVAL)
            + class_3035.method_13167(source, class_1934.SURVIVAL) + " done; " + server.method_207() + ", "
            + player.field_13974.method_14257() + ", default " + server.defaultGameMode);

        server.method_3776(class_1267.EASY, true);
        player.method_7336(class_1934.CREATIVE);
        // Level 12 and saturation 20 are set before one tick. The tests expect max health 10 at
        // level 12, while the base stays 6.
        player.field_7520 = 12;
        hunger.method_7581(20);
        server.tick();
        // The tests expect speed 0.1 x 5/6, about 0.083, and attack speed 4 x 2/3, about 2.667.
        System.out.println("Tick from easy, creative: " + server.method_207() + ", " + player.field_13974.method_14257() + "; speed "
            + player.method_26825(class_5134.field_23719) + ", attack speed " + player.method_26825(class_5134.field_23723)
            + ", base max health " + player.method_5996(class_5134.field_23716).method_6201() + ", level 12 max health "
            + player.method_26825(class_5134.field_23716) + "; food, saturation 20 -> " + hunger.method_7586() + ", "
            + hunger.method_7589());
        // In the tests, each 60 ticks below max health heal one point.
        player.method_6033(7);
        for (int i = 0; i < 60; i++) {
            server.tick();
        }
        System.out.println("Regen: health 7 -> " + player.method_6032() + ", saturation " + hunger.method_7589());

        hunger.method_7580(10);
        // In the tests a jump costs one food, 10 to 9 here, and eating is clamped to 20.
        player.method_6043();
        System.out.print("Jump: food 10 -> " + hunger.method_7586());
        hunger.method_7585(15, 0.6f);
        System.out.println("; eating 15: " + hunger.method_7586() + ", saturation " + hunger.method_7589());
        class_1642 zombie = new class_1642();
        // In the tests a hit for 3 deals two thirds, so 20 - 2 = 18, and zombie speed becomes 0.23
        // x 1.45 = 0.3335.
        player.method_5996(class_5134.ATTACK_DAMAGE).method_6192(3);
        player.method_7324(zombie);
        System.out.println("Hit for 3: zombie health " + zombie.method_6032() + ", speed "
            + zombie.method_26825(class_5134.field_23719));
        // With interval 20, the tests count 10 shots in 100 ticks, twice the 5 that the stub's own
        // countdown from -1 gives.
        class_1380 goal = new class_1380(20);
        for (int i = 0; i < 100; i++) {
            goal.method_6268();
        }
        System.out.println("Bow goal, interval " + ((BowAttackGoalAccessor) goal).jalsaren$getAttackInterval() + ": "
            + goal.shots + " shots in 100 ticks");

        // Only 200 ticks run here, against the test's 500, so the printed list may be empty.
        world.timeOfDay = 13500;
        for (int i = 0; i < 200; i++) {
            server.tick();
        }
        System.out.print("Night spawns near 0, 0:");
        for (class_1297 mob : world.entities) {
            System.out.printf(" (%.0f, %.0f, %.0f)", mob.x, mob.y, mob.z);
        }
        new class_442().method_25394(new class_4587(), 0, 0, 0);
        System.out.println("\nTitle screen draws: " + class_332.draws);
    }
}
