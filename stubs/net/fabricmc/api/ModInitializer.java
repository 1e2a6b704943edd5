// Stand-in for the Fabric loader's ModInitializer (not the mod).
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
