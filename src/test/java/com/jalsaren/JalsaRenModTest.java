package com.jalsaren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import com.jalsaren.mixins.BowAttackGoalAccessor;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs on the stand-in loader (Surefire's argLine), which starts the mod from fabric.mod.json. */
class JalsaRenModTest {
    private final MinecraftServer server = new MinecraftServer();
    private final class_3218 world = new class_3218(true);
    private final class_3222 player = new class_3222();
    private final class_1702 hunger = player.method_7344();

    @BeforeEach
    void join() {
        server.worlds.add(world);
        server.players.add(player);
        world.method_18456().add(player);
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }

    @Test
    void startsThroughTheLoaderAndForcesHardAndSurvivalEachTick() {
        server.method_3776(class_1267.EASY, true);
        player.method_7336(class_1934.CREATIVE);
        tick(1);
        assertEquals(class_1267.HARD, server.method_207());
        assertEquals(class_1934.SURVIVAL, player.field_13974.method_14257());
    }

    @Test
    void modifiersApplyOnceAndBaseHealthStaysSix() {
        tick(1);
        // Raising the base to 20 checks that the ticks set it back, as the last assertion's 6
        // expects.
        player.method_5996(class_5134.field_23716).method_6192(20);
        tick(100); // adding a modifier twice would throw
        assertEquals(0.1 * 5 / 6, player.method_26825(class_5134.field_23719), 1e-9);
        // The 3.0 keeps the division in doubles: 4 * 2 / 3 would be the int 2, while 8 / 3.0 is
        // about 2.667.
        assertEquals(4 * 2 / 3.0, player.method_26825(class_5134.field_23723), 1e-9);
        assertEquals(6, player.method_26825(class_5134.field_23716));
    }

    @Test
    void bonusHeartsFollowTheLevelAndCutHealth() {
        // Level 12 gives max health 10. Level 5 gives 8 and cuts health from 10 to 8. Level 4
        // removes the bonus modifier and leaves health at 6.
        player.field_7520 = 12;
        tick(1);
        assertEquals(10, player.method_26825(class_5134.field_23716));
        player.method_6033(10);
        player.field_7520 = 5;
        tick(1);
        assertEquals(8, player.method_26825(class_5134.field_23716));
        assertEquals(8, player.method_6032());
        player.field_7520 = 4;
        tick(1);
        assertNull(player.method_5996(class_5134.field_23716).method_6199(JalsaRenMod.BONUS_HEART_UUID));
        assertEquals(6, player.method_6032());
    }

    @Test
    void hungerIsCappedToMaxHealth() {
        // Food starts at 20 in class_1702 and saturation is set to 20 here. One tick caps both to
        // the max health of 6.
        hunger.method_7581(20);
        tick(1);
        assertEquals(6, hunger.method_7586());
        assertEquals(6, hunger.method_7589());
    }

    @Test
    void regenPaysWithSaturationThenFoodDownToItsFloor() {
        // Trace: the first 60 ticks heal 3 to 4 and use up the 0.5 saturation, while food is
        // capped from 20 to 6. The next heal costs one food, 6 to 5. The third heals to 6 without
        // taking food below 5, so 5 is the floor.
        player.method_6033(3);
        hunger.method_7581(0.5f);
        tick(60);
        assertEquals(4, player.method_6032());
        assertEquals(0, hunger.method_7589());
        assertEquals(6, hunger.method_7586());
        tick(60);
        assertEquals(5, player.method_6032());
        assertEquals(5, hunger.method_7586());
        tick(60);
        assertEquals(6, player.method_6032());
        assertEquals(5, hunger.method_7586());
        hunger.method_7580(6);
        tick(60); // no regen at full health
        assertEquals(6, hunger.method_7586());
        // Food 4 is below that floor of 5, so health stays at 3.
        player.method_6033(3);
        hunger.method_7580(4);
        tick(60); // nor with too little food
        assertEquals(3, player.method_6032());
    }

    @Test
    void nightSpawnsMobsOnTheGroundNearPlayers() {
        world.timeOfDay = 13500;
        tick(500);
        assertTrue(world.entities.size() > 0);
        for (class_1297 mob : world.entities) {
            assertTrue(Math.abs(mob.x) <= 20 && Math.abs(mob.z) <= 20 && mob.y == class_3218.GROUND_TOP + 1);
        }
    }

    @Test
    void noSpawnsByDayWithoutSkyLightOrInBlockLight() {
        // The default world is not set to night, noSky is built with false, and lit gets block
        // light 8 on each of the 41 x 41 spots one above GROUND_TOP, so none of the three worlds
        // may gain a mob.
        class_3218 noSky = new class_3218(false), lit = new class_3218(true);
        for (class_3218 night : new class_3218[] {noSky, lit}) {
            night.timeOfDay = 13500;
            night.method_18456().add(player);
            server.worlds.add(night);
        }
        for (int x = -20; x <= 20; x++) {
            for (int z = -20; z <= 20; z++) {
                lit.setBlockLight(new class_2338(x, class_3218.GROUND_TOP + 1, z), 8);
            }
        }
        tick(500);
        assertTrue(world.entities.isEmpty() && noSky.entities.isEmpty() && lit.entities.isEmpty());
    }

    @Test
    void commandsAllowOnlyHardAndSurvival() {
        class_2168 source = new class_2168(server);
        CommandContext<class_2168> context = new CommandContext<>(source);
        server.defaultGameMode = class_1934.ADVENTURE;
        int done = class_3036.method_13173(source, class_1267.EASY)
            + class_3064.method_13387(context, Collections.singleton(player), class_1934.CREATIVE)
            + class_3035.method_13167(source, class_1934.SPECTATOR);
        // Each refused command adds 0, so done is 0. Difficulty, game mode and default keep
        // NORMAL, SURVIVAL and ADVENTURE. The survival message is sent twice, once by each
        // game-mode command.
        assertEquals("0 NORMAL SURVIVAL ADVENTURE [§c[JalsaRen] Only Hard difficulty is allowed! Suffer!, §c[JalsaRen] Only"
            + " Hardcore (Survival) is allowed! Suffer!, §c[JalsaRen] Only Hardcore (Survival) is allowed! Suffer!]", done
            + " " + server.method_207() + " " + player.field_13974.method_14257() + " " + server.defaultGameMode + " "
            + source.errors);
        player.method_7336(class_1934.ADVENTURE);
        done = class_3036.method_13173(source, class_1267.HARD)
            + class_3064.method_13387(context, Collections.singleton(player), class_1934.SURVIVAL)
            + class_3035.method_13167(source, class_1934.SURVIVAL);
        assertEquals("3 HARD SURVIVAL SURVIVAL", done + " " + server.method_207() + " "
            + player.field_13974.method_14257() + " " + server.defaultGameMode);
    }

    @Test
    void jumpsCostOneFoodDownToTwo() {
        // The first jump costs one food, 3 to 2, and the second finds food at 2 and leaves it
        // there.
        hunger.method_7580(3);
        player.method_6043();
        player.method_6043();
        assertEquals(2, hunger.method_7586());
    }

    @Test
    void eatingIsClampedToTwentyAndAttacksDealTwoThirdsToFasterZombies() {
        hunger.method_7580(10);
        // The stub alone would give food 10 + 15 = 25 and saturation 5 + 15 x 1 x 2 = 35. Both are
        // expected at 20 with no tick run in between.
        hunger.method_7585(15, 1);
        class_1642 zombie = new class_1642();
        player.method_5996(class_5134.ATTACK_DAMAGE).method_6192(3);
        // The zombie starts at 20 health and takes two thirds of 3, so 18.0.
        player.method_7324(zombie);
        assertEquals("20 20.0 18.0", hunger.method_7586() + " " + hunger.method_7589() + " " + zombie.method_6032());
        assertEquals(0.23 * 1.45, zombie.method_26825(class_5134.field_23719), 1e-9);
    }

    @Test
    void skeletonGoalShootsTwiceAsOften() {
        // The cooldown starts at -1, so the first call shoots. With the cooldown falling by 2 per
        // call (30 to 28 below), an interval of 20 gives a shot every 10 calls, at calls 1, 11 and
        // so on up to 91: 10 shots, twice the stub's 5.
        class_1380 goal = new class_1380(20);
        for (int i = 0; i < 100; i++) {
            goal.method_6268();
        }
        assertEquals(10, goal.shots);
        BowAttackGoalAccessor accessor = (BowAttackGoalAccessor) goal;
        accessor.jalsaren$setCooldown(30);
        goal.method_6268();
        assertEquals(28, accessor.jalsaren$getCooldown());
        assertEquals(20, accessor.jalsaren$getAttackInterval());
    }

    @Test
    void titleScreenDrawsTheLogoCentredLast() {
        new class_310(854);
        // The expected x of 299 is (854 - 256) / 2 for the 256-wide logo.
        new class_442().method_25394(new class_4587(), 0, 0, 0);
        assertEquals("jalsaren:textures/gui/jalsaren_title.png at (299, 30) 256x64",
            class_332.draws.get(class_332.draws.size() - 1));
    }
}
