// Stand-in for Minecraft's ServerCommandSource (not the mod): errors are shown in
// the console and kept.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    public final MinecraftServer server;
    public final List<String> errors = new ArrayList<>();

    public class_2168(MinecraftServer server) {
        this.server = server;
    }

    public void method_9213(class_2585 message) {
        System.out.println(message);
        errors.add(message.toString());
    }
}
