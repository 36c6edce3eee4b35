// Stand-in for Fabric API's EntityModelLayerRegistry: keeps each model layer's model data provider.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;
import net.minecraft.class_5601;
import net.minecraft.class_5607;

public final class EntityModelLayerRegistry {
    private static final Map<class_5601, TexturedModelDataProvider> LAYERS = new LinkedHashMap<>();

    public static void registerModelLayer(class_5601 layer, TexturedModelDataProvider provider) { LAYERS.put(layer, provider); }
    /**
     * Fabric's public registry has no such accessor; here the live map itself is handed out, so
     * callers see every registration and can change it.
     */
    public static Map<class_5601, TexturedModelDataProvider> layers() { return LAYERS; }

    public interface TexturedModelDataProvider {
        class_5607 createModelData();
    }
}
