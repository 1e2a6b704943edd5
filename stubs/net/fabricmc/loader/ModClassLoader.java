// Stand-in for the Fabric loader (not the mod). Installed as the system class loader, it
// defines the game, Fabric API, the mod, the example and the tests itself, each passed through
// Mixin's transformer, and starts the mods named by every fabric.mod.json on the class path.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import com.google.common.io.ByteStreams;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class ModClassLoader extends ClassLoader {
    static IMixinTransformer transformer;
    private static boolean modsStarted;

    public ModClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.matches("(net\\.minecraft|com\\.mojang|net\\.fabricmc\\.fabric|com\\.jalsaren)\\..*")) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                startMixin();
                byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            return loaded;
        }
    }

    /** The class file of a class on the class path, by its binary or internal name. */
    static byte[] bytes(String name) throws ClassNotFoundException {
        try (InputStream in = ModClassLoader.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            return ByteStreams.toByteArray(in);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    private static synchronized void startMixin() {
        if (transformer != null) {
            return;
        }
        MixinBootstrap.init(); // offers the transformer to the service
        for (String config : fromModJsons(json -> json.getAsJsonArray("mixins"))) {
            Mixins.addConfiguration(config);
        }
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        try {
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Called by the game when it starts: creates each main entrypoint once and initialises it. */
    public static synchronized void startMods() {
        if (modsStarted) {
            return;
        }
        modsStarted = true;
        // Fabric treats entrypoints and mixins as optional. Here every fabric.mod.json on the
        // class path needs a main array under entrypoints and a mixins array.
        for (String name : fromModJsons(json -> json.getAsJsonObject("entrypoints").getAsJsonArray("main"))) {
            try {
                ((ModInitializer) Class.forName(name, true, getSystemClassLoader()).newInstance()).onInitialize();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot start " + name, e);
            }
        }
    }

    private static List<String> fromModJsons(Function<JsonObject, JsonArray> field) {
        List<String> names = new ArrayList<>();
        try {
            for (URL modJson : Collections.list(getSystemResources("fabric.mod.json"))) {
                try (InputStreamReader in = new InputStreamReader(modJson.openStream(), "UTF-8")) {
                    // Entries must be plain strings here. Fabric also accepts objects, such as an
                    // entrypoint with a value field or a mixin config with an environment.
                    for (JsonElement name : field.apply(new JsonParser().parse(in).getAsJsonObject())) {
                        names.add(name.getAsString());
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return names;
    }
}
