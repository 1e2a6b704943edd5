/*
 * Registers one end-of-server-tick handler. On every tick it forces the server difficulty and each
 * player's game mode, then runs four per-player steps in a fixed order: base attribute modifiers,
 * level-based bonus health, a hunger cap tied to max health, and slow regeneration. Every fifth
 * tick it also tries extra hostile spawns near players during the night window, in worlds that
 * pass a dimension check. The static tickCounter is shared state: the 5-tick spawn cadence and the
 * 60-tick regen cadence both come from it, so regen fires on the same tick for every player.
 * Mixins in this mod read some public constants, such as the damage multiplier and the jump hunger
 * values.
 */
package com.jalsaren;

import java.util.Random;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1267;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1934;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class JalsaRenMod implements ModInitializer {
    public static final String MOD_ID = "jalsaren";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    // Mob spawning - 20% more
    public static final double MOB_SPAWN_MULTIPLIER = 1.20;
    public static final double PASSIVE_MOB_SPAWN_DIVIDER = 1.3;

    // Block drops - 33% reduced
    public static final double BLOCK_DROP_MULTIPLIER = 0.6666666666666666;

    // Player damage - 33% reduced
    public static final double PLAYER_DAMAGE_MULTIPLIER = 0.6666666666666666;

    // Player speed - 16.67% reduced (17% slower than Vanilla)
    public static final double SPEED_MULTIPLIER = 0.8333333333333334;
    /**
     * Fixed identity that applyPlayerModifiers looks up with method_6199 before adding the speed
     * modifier, so the modifier is added once rather than on every tick.
     */
    public static final UUID SPEED_MODIFIER_UUID =
        UUID.fromString("d510aa70-e6c6-4db3-a0f5-75c30f3c2d44");

    // Player attack speed - 33% reduced (slower than normal)
    public static final double ATTACK_SPEED_MULTIPLIER = 0.6666666666666666;
    /**
     * Plays the same lookup role for the attack-speed modifier as SPEED_MODIFIER_UUID does for
     * speed.
     */
    public static final UUID ATTACK_SPEED_UUID =
        UUID.fromString("c3d4e5f6-a7b8-9012-cdef-234567890123");

    // Player health - 6 base (3 hearts), +2 extra every LEVELS_PER_HEART levels
    public static final int BASE_MAX_HEALTH = 6;
    /**
     * Used with integer division in updateBonusHearts: levels 0-4 give no bonus, 5-9 give one
     * heart (2.0 health), and 10-14 give two hearts (4.0).
     */
    public static final int LEVELS_PER_HEART = 5; // Permanent +1 heart every 5 levels
    public static final UUID HEALTH_MODIFIER_UUID =
        UUID.fromString("a1b2c3d4-e5f6-7890-abcd-ef1234567890");
    /**
     * Identity of the single bonus-health modifier; updateBonusHearts removes it and adds it back
     * under this UUID whenever the computed bonus changes.
     */
    public static final UUID BONUS_HEART_UUID =
        UUID.fromString("b1c2d3e4-f5a6-7890-bcde-f12345678901");
    // Jump hunger penalty - lose 1 hunger per jump, hunger capped to max health
    public static final int HUNGER_PER_JUMP = 1;
    /**
     * PlayerEntityMixin checks this with a strict greater-than, so a jump at 3 hunger drops it to
     * 2, and jumps at 2 or below cost nothing.
     */
    public static final int HUNGER_STOP_THRESHOLD = 2; // No jump penalty at or below this hunger

    // RNG for extra spawns
    private static final Random RANDOM = new Random();

    // Tick counter for periodic checks
    private static int tickCounter = 0;

    @Override
    public void onInitialize() {
        LOGGER.info("JalsaRen initialized - Prepare to suffer!");

        // The per-player order below matters: syncHungerToHealth and tickHealthRegen read max
        // health only after updateBonusHearts has adjusted the bonus modifier for this tick.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // The counter is incremented before the modulo checks, so the first spawn pass comes
            // on the fifth tick after registration and the first regen tick on the sixtieth.
            tickCounter++;

            // Force Hard difficulty
            forceHardDifficulty(server);
            // Force Survival mode on all players
            forceSurvivalMode(server);

            // Update player modifiers, bonus hearts, hunger cap and regen every tick
            for (class_3222 player : server.method_3760().method_14571()) {
                applyPlayerModifiers(player);
                updateBonusHearts(player);
                syncHungerToHealth(player);
                tickHealthRegen(player);
            }

            // Spawn extra mobs every 5 ticks
            if (tickCounter % 5 == 0) {
                for (class_3218 world : server.method_3738()) {
                    // Only worlds whose dimension passes method_12491 are considered; other worlds
                    // get no extra spawns.
                    if (world.method_8597().method_12491()) {
                        // Time is reduced modulo one day of 24000 ticks. For example, 37000 gives
                        // 13000, which fails the strict lower bound, while 37001 passes.
                        long time = world.method_8532() % 24000;
                        // Night time only
                        if (time > 13000 && time < 23000) {
                            spawnExtraHostileMobs(world);
                        }
                    }
                }
            }
        });

        LOGGER.info("JalsaRen: All suffering mechanics loaded!");
    }

    /**
     * The setter method_3776 is called only when the current difficulty differs from
     * method_5462(3), so a change from any source is reverted by the end of the next tick.
     */
    private static void forceHardDifficulty(MinecraftServer server) {
        try {
            if (server.method_27728().method_207() != class_1267.method_5462(3)) {
                server.method_3776(class_1267.method_5462(3), true);
            }
        } catch (Exception e) {
            // Suppress errors during server startup/shutdown
        }
    }

    /**
     * Any game mode other than method_8384(0) is replaced at the end of the next tick. The try
     * wraps the whole loop, so one exception skips the remaining players for that tick.
     */
    private static void forceSurvivalMode(MinecraftServer server) {
        try {
            for (class_3222 player : server.method_3760().method_14571()) {
                if (player.field_13974.method_14257() != class_1934.method_8384(0)) {
                    player.method_7336(class_1934.method_8384(0));
                }
            }
        } catch (Exception e) {
            // Suppress errors during server startup/shutdown
        }
    }

    /**
     * Max health is truncated to int, so a max of 10.0 caps both food level and saturation at 10.
     * HungerManagerMixin only clamps to 20 when food is added; this per-tick pass brings values
     * down to the player's max. For example, eating up to 14 food with 6 max health is cut back to
     * 6 at the end of the tick.
     */
    private static void syncHungerToHealth(class_3222 player) {
        int maxHealth = (int) player.method_26825(class_5134.field_23716);
        // Cap hunger bar to max health level (max health = max hunger)
        if (player.method_7344().method_7586() > maxHealth) {
            player.method_7344().method_7580(maxHealth);
        }
        if (player.method_7344().method_7589() > maxHealth) {
            player.method_7344().method_7581(maxHealth);
        }
    }

    /**
     * Cost is taken from saturation first, in 0.5 steps; food drops only when saturation is 0, and
     * never below minFood. Trace with 6 max health: food 6, saturation 0 and health 4 give health
     * 5 and food 5. On the next regen tick, food 5 is not above minFood, so health reaches 6 with
     * no food taken. The health > 0 check skips dead players.
     */
    private static void tickHealthRegen(class_3222 player) {
        double maxHealth = player.method_26825(class_5134.field_23716);
        int maxHealthInt = (int) maxHealth;
        int foodLevel = player.method_7344().method_7586();
        // Example: with 6 max health, regen needs food of at least 5, and regen drains food only
        // down to 5, never lower.
        int minFood = maxHealthInt - 1;
        // Regen 1 half-heart every 60 ticks (~3s) when hunger is at least max_health - 1
        if (foodLevel >= minFood && player.method_6032() < maxHealth && player.method_6032() > 0 && tickCounter % 60 == 0) {
            // Math.min holds the result at max health, so 5.5 of 6 becomes 6 rather than 6.5.
            player.method_6033(Math.min(player.method_6032() + 1.0f, (float) maxHealth));
            // Drain saturation first, then food
            float saturation = player.method_7344().method_7589();
            if (saturation > 0) {
                player.method_7344().method_7581(Math.max(0, saturation - 0.5f));
            } else if (foodLevel > minFood) {
                player.method_7344().method_7580(Math.max(minFood, foodLevel - 1));
            }
        }
    }

    /**
     * Each player in this world gets at most one attempt per call, and about one in five passes
     * the random gate. If any check below fails, only that player's attempt is dropped and the
     * loop moves on to the next player.
     */
    private static void spawnExtraHostileMobs(class_3218 world) {
        for (class_3222 player : world.method_18456()) {
            // Only about 20% of players get an extra spawn attempt
            if (RANDOM.nextFloat() > 0.20) {
                continue;
            }

            // nextDouble() - 0.5 lies in [-0.5, 0.5), so the offset is in [-20, 20) blocks; for
            // example, 0.9 gives +16.
            double x = player.method_23317() + (RANDOM.nextDouble() - 0.5) * 40;
            double z = player.method_23321() + (RANDOM.nextDouble() - 0.5) * 40;
            // Y is passed as 0 because only the column is looked up in heightmap field_13197; the
            // Y of the returned position becomes the spawn height.
            int surfaceY = world.method_8598(
                class_2902.class_2903.field_13197,
                new class_2338(x, 0.0, z)
            ).method_10264();

            double y = surfaceY;
            class_2338 pos = new class_2338(x, y, z);

            // The block below must pass method_26225, and both the spawn block and the one above
            // must pass method_26215.
            if (!world.method_8320(pos.method_10074()).method_26225()) continue;
            if (!world.method_8320(pos).method_26215()) continue;
            if (!world.method_8320(pos.method_10084()).method_26215()) continue;
            // Light of type field_9282 above 7 cancels the attempt; exactly 7 is allowed.
            if (world.method_8314(class_1944.field_9282, pos) > 7) continue;

            class_1299<?>[] mobTypes = {
                class_1299.field_6091, class_1299.field_6125, class_1299.field_6054,
                class_1299.field_6043, class_1299.field_6126, class_1299.field_6067, class_1299.field_6075
            };
            // Uniform pick: each of the seven types has a 1 in 7 chance.
            class_1299<?> type = mobTypes[RANDOM.nextInt(mobTypes.length)];

            // A type that fails method_5896 is not replaced by another pick, so that player's
            // attempt is simply lost.
            if (type.method_5896()) {
                class_1297 entity = type.method_5883(world);
                if (entity != null) {
                    entity.method_5808(x, y, z, RANDOM.nextFloat() * 360, 0);
                    if (entity instanceof class_1308) {
                        class_1308 mob = (class_1308) entity;
                        // An entity that is not a class_1308 is created but never added. A mob is
                        // added through method_8649 only when method_5979 accepts it for reason
                        // field_16459; it keeps the unrounded x, y and z and a random yaw in [0,
                        // 360).
                        if (mob.method_5979(world, class_3730.field_16459)) {
                            world.method_8649(mob);
                        }
                    }
                }
            }
        }
    }

    /**
     * Called every tick for every player. Both modifiers use operation field_6331 with an amount
     * of multiplier minus 1: about -0.1667 for speed and about -0.3333 for attack speed. The UUID
     * lookup keeps each modifier from being stacked again on later ticks.
     */
    public static void applyPlayerModifiers(class_3222 player) {
        // Apply speed reduction
        class_1324 speedAttribute = player.method_5996(class_5134.field_23719);
        if (speedAttribute != null) {
            if (speedAttribute.method_6199(SPEED_MODIFIER_UUID) == null) {
                class_1322 speedModifier = new class_1322(
                    SPEED_MODIFIER_UUID,
                    "jalsaren.speed_reduction",
                    SPEED_MULTIPLIER - 1, // 16.67% slower
                    class_1322.class_1323.field_6331
                );
                speedAttribute.method_26837(speedModifier);
            }
        }

        // Apply attack speed reduction
        class_1324 attackSpeedAttribute = player.method_5996(class_5134.field_23723);
        if (attackSpeedAttribute != null) {
            if (attackSpeedAttribute.method_6199(ATTACK_SPEED_UUID) == null) {
                class_1322 attackSpeedModifier = new class_1322(
                    ATTACK_SPEED_UUID,
                    "jalsaren.mining_speed_reduction",
                    ATTACK_SPEED_MULTIPLIER - 1, // 33% slower attacks
                    class_1322.class_1323.field_6331
                );
                attackSpeedAttribute.method_26837(attackSpeedModifier);
            }
        }

        // Ensure health stays at base (bonus hearts handled separately)
        class_1324 healthAttribute = player.method_5996(class_5134.field_23716);
        // Resets the health base to 6 whenever it differs, overriding any other change to the
        // base. The level bonus is a separate modifier, so it is not touched here.
        if (healthAttribute != null) {
            if (healthAttribute.method_6201() != BASE_MAX_HEALTH) {
                healthAttribute.method_6192(BASE_MAX_HEALTH);
            }
        }
    }

    /**
     * Derives the bonus from field_7520 (held in levelsEarned). For example, level 12 gives 12 / 5
     * = 2 hearts, so a 4.0 modifier with operation field_6328. The modifier is replaced only when
     * its amount differs, by removing it and adding a new one; below level 5 it is removed and
     * nothing is added.
     */
    public static void updateBonusHearts(class_3222 player) {
        class_1324 healthAttribute = player.method_5996(class_5134.field_23716);
        if (healthAttribute == null) return;

        int levelsEarned = player.field_7520;
        int bonusHearts = levelsEarned / LEVELS_PER_HEART;
        double bonusHealth = bonusHearts * 2.0; // Each bonus heart = 2 health points

        class_1322 existingModifier = healthAttribute.method_6199(BONUS_HEART_UUID);
        double currentBonus = existingModifier != null ? existingModifier.method_6186() : 0;

        if (currentBonus != bonusHealth) {
            // Remove old modifier
            healthAttribute.method_6200(BONUS_HEART_UUID);

            // Add new modifier with correct value
            if (bonusHealth > 0) {
                class_1322 bonusModifier = new class_1322(
                    BONUS_HEART_UUID,
                    "jalsaren.bonus_hearts",
                    bonusHealth,
                    class_1322.class_1323.field_6328
                );
                healthAttribute.method_26837(bonusModifier);
            }

        }

        // Ensure current health doesn't exceed new max
        double maxHealth = healthAttribute.method_6194();
        if (player.method_6032() > maxHealth) {
            player.method_6033((float) maxHealth);
        }
    }

}
