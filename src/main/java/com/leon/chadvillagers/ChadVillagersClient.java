/*
 * Client entry point that registers the model layer, the renderer, the HUD and the menu screen.
 */
package com.leon.chadvillagers;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_3929;
import net.minecraft.class_5601;

public class ChadVillagersClient implements ClientModInitializer {

    public static final class_5601 CHAD_LAYER =
            new class_5601(ChadVillagers.id("chad_villager"), "main");

    @Override
    public void onInitializeClient() {
        // ChadVillagerRenderer bakes its model from this same CHAD_LAYER, so this key and the mesh
        // builder must stay paired.
        EntityModelLayerRegistry.registerModelLayer(CHAD_LAYER, ChadVillagerModel::getTexturedModelData);
        EntityRendererRegistry.register(ChadEntities.CHAD_VILLAGER, ChadVillagerRenderer::new);
        ChadHud.register();
        // Binds the ChadMenus.CHAD menu type to ChadScreen on the client.
        class_3929.method_17542(ChadMenus.CHAD, ChadScreen::new);
        ChadVillagers.LOGGER.info("Клиентская часть Chad Villagers загружена");
    }
}
