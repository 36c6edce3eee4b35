/*
 * Common entry point that runs the other classes' registration calls in turn. It then adds a death
 * hook that spares a chad villager when secondWind() returns true, and logs that loading finished.
 */
package com.leon.chadvillagers;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChadVillagers implements ModInitializer {
    public static final String MOD_ID = "chadvillagers";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Builds an identifier in the chadvillagers namespace; for example, id("chad_villager") gives
     * chadvillagers:chad_villager.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        ChadEntities.registerEntities();
        ChadItems.registerItems();
        ChadMenus.registerMenus();
        ChadNetwork.register();
        SerumItem.registerInteraction();
        ChadCandidate.register();
        ChadTargeting.register();
        ChadLoot.register();
        registerSecondWind();
        LOGGER.info("Мод Chad Villagers загружен");
    }

    /** Смерть качка отменяется, если у него сработало второе дыхание. */
    private static void registerSecondWind() {
        // A false return cancels the death. Non-chad entities always get true, and secondWind() is
        // called only for chads.
        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, source, amount) ->
                !(entity instanceof ChadVillagerEntity chad) || !chad.secondWind());
    }
}
