/*
 * Adds clothing loot to the three chest tables in CHESTS. For each ChadSlot it appends a separate
 * pool that rolls once, is gated by CHANCE through method_932, and yields the ECHO outfit piece
 * for that slot. Each slot therefore rolls on its own, and one chest can hold several pieces.
 */
package com.leon.chadvillagers;

import java.util.List;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_219;
import net.minecraft.class_39;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_77;

public class ChadLoot {

    private static final List<class_5321<class_52>> CHESTS = List.of(
            class_39.field_38438,
            class_39.field_484,
            class_39.field_24046
    );

    private static final float CHANCE = 0.08f;

    public static void register() {
        LootTableEvents.MODIFY.register((key, builder, source, registries) -> {
            // Any other table key returns here and is left unchanged.
            if (!CHESTS.contains(key)) return;
            for (ChadSlot slot : ChadSlot.values()) {
                builder.method_336(class_55.method_347()
                        .method_352(class_44.method_32448(1.0f))
                        .method_356(class_219.method_932(CHANCE))
                        .method_351(class_77.method_411(ChadItems.clothes(ChadOutfit.ECHO, slot))));
            }
        });
    }
}
