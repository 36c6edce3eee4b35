// Stand-in for Fabric API's FabricDefaultAttributeRegistry: each living entity type's default attributes.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.*;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5132;

public final class FabricDefaultAttributeRegistry {
    private static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();


    public static void register(class_1299<? extends class_1309> type, class_5132.class_5133 builder) { DEFAULTS.put(type, builder.build()); }

    public static class_5132 get(class_1299<?> type) { return DEFAULTS.get(type); }
}
