// Stand-in for Minecraft's ServerWorld (not the mod), which is also its own dimension type: time of
// day, sky light or none, its players and entities, and flat stone ground up to GROUND_TOP.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_3218 {
    public static final int GROUND_TOP = 63;
    public long timeOfDay;
    public final List<class_1297> entities = new ArrayList<>();
    private final List<class_3222> players = new ArrayList<>();
    private final Map<List<Integer>, Integer> blockLight = new HashMap<>();
    private final boolean hasSkyLight;

    public class_3218(boolean hasSkyLight) {
        this.hasSkyLight = hasSkyLight;
    }

    public class_3218 method_8597() {
        return this;
    }

    public boolean method_12491() {
        return hasSkyLight;
    }

    public long method_8532() {
        return timeOfDay;
    }

    public List<class_3222> method_18456() {
        return players;
    }

    public BlockState method_8320(class_2338 pos) {
        return pos.y <= GROUND_TOP ? BlockState.STONE : BlockState.AIR;
    }

    /** The first air block above the ground at the position's x and z: the ground is flat. */
    public class_2338 method_8598(class_2902.class_2903 heightmap, class_2338 pos) {
        // Ignores the heightmap type.
        return new class_2338(pos.x, GROUND_TOP + 1, pos.z);
    }

    public int method_8314(class_1944 type, class_2338 pos) {
        // Ignores the light type, unlike Minecraft, which gives sky or block light by type.
        return blockLight.getOrDefault(Arrays.asList(pos.x, pos.y, pos.z), 0);
    }

    public void setBlockLight(class_2338 pos, int level) {
        blockLight.put(Arrays.asList(pos.x, pos.y, pos.z), level);
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public enum BlockState {
        AIR, STONE;

        public boolean method_26225() {
            return this == STONE;
        }

        public boolean method_26215() {
            return this == AIR;
        }
    }
}
