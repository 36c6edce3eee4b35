// Stand-in for Minecraft's VillagerGossips (intermediary class_4136): gossip values by "target/type", serialized through DynamicOps.
package net.minecraft;

import com.mojang.serialization.DynamicOps;
import java.util.*;

public class class_4136 {
    private final Map<String, Integer> values = new LinkedHashMap<>();

    public void add(UUID target, String type, int value) { values.merge(target + "/" + type, value, Integer::sum); }

    public <T> T method_19067(DynamicOps<T> ops) {
        Map<String, T> map = new LinkedHashMap<>();
        values.forEach((k, v) -> map.put(k, ops.createInt(v)));
        return ops.createMap(map);
    }
}
