/*
 * Registers the CHAD_VILLAGER entity type, 0.9 by 1.95 in size, in the entity registry when the
 * class loads. registerEntities then attaches the default attributes from createAttributes.
 */
package com.leon.chadvillagers;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public class ChadEntities {

    public static final class_1299<ChadVillagerEntity> CHAD_VILLAGER = class_2378.method_10230(
            class_7923.field_41177,
            ChadVillagers.id("chad_villager"),
            class_1299.class_1300.method_5903(ChadVillagerEntity::new, class_1311.field_6294)
                    .method_17687(0.9f, 1.95f)
                    .method_5905("chad_villager")
    );

    /**
     * Reading CHAD_VILLAGER here loads the class first, so the type is registered before
     * attributes are attached to it.
     */
    public static void registerEntities() {
        FabricDefaultAttributeRegistry.register(CHAD_VILLAGER, ChadVillagerEntity.createAttributes());
        ChadVillagers.LOGGER.info("Регистрирую сущности Chad Villagers");
    }
}
