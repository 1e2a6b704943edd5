// Stand-in for Minecraft's server (not the mod), which is also its own save properties and player
// manager: difficulty, players, worlds, default game mode, and a tick that ends with Fabric API's
// END_SERVER_TICK.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.ModClassLoader;
import net.minecraft.class_1267;
import net.minecraft.class_1934;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class MinecraftServer {
    public final List<class_3218> worlds = new ArrayList<>();
    public final List<class_3222> players = new ArrayList<>();
    public class_1934 defaultGameMode = class_1934.SURVIVAL;
    private class_1267 difficulty = class_1267.NORMAL;

    public MinecraftServer() {
        ModClassLoader.startMods();
    }

    public MinecraftServer method_27728() {
        return this;
    }

    public class_1267 method_207() {
        return difficulty;
    }

    public void method_3776(class_1267 difficulty, boolean forceUpdate) {
        // Ignores forceUpdate and the difficulty lock, both of which Minecraft checks.
        this.difficulty = difficulty;
    }

    public MinecraftServer method_3760() {
        return this;
    }

    public List<class_3222> method_14571() {
        return players;
    }

    public Iterable<class_3218> method_3738() {
        return worlds;
    }

    public void tick() {
        for (class_3218 world : worlds) {
            world.timeOfDay++;
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
