/*
 * Registers every item under the mod's id when the class loads. That covers the serum, three
 * ChadFood items, two CoachItems, one ClothesItem per outfit and slot pair, and a spawn egg for
 * CHAD_VILLAGER. The clothes are kept in CLOTHES for lookup by clothes(). registerItems then
 * registers the CHAD_GROUP creative tab, with the serum as its icon, and fills it in a fixed
 * order. Field initializers and the static block run in textual order, so the position of each
 * field decides what exists when it is built.
 */
package com.leon.chadvillagers;

import java.util.EnumMap;
import java.util.Map;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_4174;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ChadItems {

    public static final class_1792 SERUM = register("serum",
            new SerumItem(new class_1792.class_1793().method_7889(16)));

    /**
     * prep 8 per bar, so 13 bars fill a fresh villager (12 bars reach only 96).
     */
    public static final class_1792 PROTEIN_BAR = register("protein_bar", new ChadFood(
            new class_1792.class_1793().method_19265(new class_4174.class_4175()
                    .method_19238(10).method_19237(0.8f).method_19242()),
            1.2f, 10, 4000, false, 8));

    /**
     * prep 12 per shake: nine shakes fill a villager, the last clamped from 108 to 100.
     */
    public static final class_1792 PROTEIN_SHAKE = register("protein_shake", new ChadFood(
            new class_1792.class_1793().method_19265(new class_4174.class_4175()
                            .method_19238(6).method_19237(0.6f).method_19240()
                            .method_19239(new class_1293(class_1294.field_5924, 100), 1f).method_19242()),
            1.15f, ChadFood.NO_LIMIT, 2400, false, 12));

    public static final class_1792 WHISTLE = register("whistle",
            new CoachItem(new class_1792.class_1793().method_7889(1)));

    public static final class_1792 RED_CARD = register("red_card",
            new CoachItem(new class_1792.class_1793().method_7889(1)));

    /**
     * prep 0 is never read, because ChadCandidate refuses steroid food before counting points.
     */
    public static final class_1792 STEROIDS = register("steroids",
            new ChadFood(new class_1792.class_1793().method_7889(16).method_19265(new class_4174.class_4175()
                    .method_19238(1).method_19237(0f).method_19240().method_19242()),
                    2.0f, ChadFood.NO_LIMIT, 12000, true, 0));

    /**
     * Declared above the static block, so this initializer has run before the loop fills the map.
     */
    private static final Map<ChadOutfit, Map<ChadSlot, class_1792>> CLOTHES = new EnumMap<>(ChadOutfit.class);

    public static final class_1792 CHAD_SPAWN_EGG;

    public static final class_5321<class_1761> CHAD_GROUP;

    /**
     * The static block fills every outfit and slot pair, so any lookup made after class init
     * returns a registered item.
     */
    public static class_1792 clothes(ChadOutfit outfit, ChadSlot slot) {
        return CLOTHES.get(outfit).get(slot);
    }

    static {
        for (ChadOutfit outfit : ChadOutfit.values()) {
            Map<ChadSlot, class_1792> parts = new EnumMap<>(ChadSlot.class);
            for (ChadSlot slot : ChadSlot.values()) {
                // Registry names join the two keys, so ECHO gives "echo90_" followed by the slot
                // key.
                parts.put(slot, register(outfit.key() + "_" + slot.key(),
                        new ClothesItem(outfit, slot)));
            }
            CLOTHES.put(outfit, parts);
        }
        // Referring to ChadEntities.CHAD_VILLAGER loads that class, so the entity type is
        // registered before the egg is built.
        CHAD_SPAWN_EGG = register("chad_villager_spawn_egg",
                new class_1826(ChadEntities.CHAD_VILLAGER, 0xC89A78, 0x1C1C28,
                        new class_1792.class_1793()));
        CHAD_GROUP = class_5321.method_29179(class_7924.field_44688, ChadVillagers.id("chadvillagers"));
    }

    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, ChadVillagers.id(name), item);
    }

    public static void registerItems() {
        class_2378.method_39197(class_7923.field_44687, CHAD_GROUP, FabricItemGroup.builder()
                .method_47320(() -> new class_1799(SERUM))
                .method_47321(class_2561.method_43471("itemGroup.chadvillagers"))
                .method_47324());

        // Entries are added in this order, so this list sets the item order in the tab.
        ItemGroupEvents.modifyEntriesEvent(CHAD_GROUP).register(entries -> {
            entries.method_45421(SERUM);
            entries.method_45421(PROTEIN_BAR);
            entries.method_45421(PROTEIN_SHAKE);
            entries.method_45421(STEROIDS);
            for (ChadOutfit outfit : ChadOutfit.values()) {
                for (ChadSlot slot : ChadSlot.values()) {
                    entries.method_45421(clothes(outfit, slot));
                }
            }
            entries.method_45421(CHAD_SPAWN_EGG);
            entries.method_45421(WHISTLE);
            entries.method_45421(RED_CARD);
        });

        ChadVillagers.LOGGER.info("Регистрирую предметы Chad Villagers");
    }
}
