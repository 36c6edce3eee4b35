/*
 * Registers the CHAD screen handler type when the class loads. Its opening data is one Integer,
 * encoded with class_9135.field_48550, which the factory passes to ChadScreenHandler as id.
 */
package com.leon.chadvillagers;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2378;
import net.minecraft.class_3917;
import net.minecraft.class_7923;
import net.minecraft.class_9135;

public class ChadMenus {

    public static final class_3917<ChadScreenHandler> CHAD = class_2378.method_10230(
            class_7923.field_41187,
            ChadVillagers.id("chad"),
            new ExtendedScreenHandlerType<ChadScreenHandler, Integer>(
                    (syncId, inventory, id) -> new ChadScreenHandler(syncId, inventory, id),
                    class_9135.field_48550
            )
    );

    /**
     * Only logs; calling it loads the class, which runs the registration above.
     */
    public static void registerMenus() {
        ChadVillagers.LOGGER.info("Регистрирую меню Chad Villagers");
    }
}
