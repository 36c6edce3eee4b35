/*
 * Checks what booting the mod leaves behind: registry entries for the Chad villager entity type,
 * its attributes, the 19 mod items, the menu type and the rename payload codec, plus the
 * client-side model layer, renderer, HUD drawing and gear screen. It also loads three chest loot
 * tables to check their echo clothing pools, rolls one of them a thousand times, and reads item
 * tooltips and the creative tab's order. The world, player and use helper all come from the
 * per-instance Host.
 */
package com.leon.chadvillagers;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_39;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

/** Boot, loot, tooltips and the creative tab. */
class BootTest {
    /**
     * JUnit makes a new instance for each test method by default, so each test gets its own Host
     * and starts from a fresh world and player.
     */
    private final Host host = new Host();

    @Test
    void bootRegistersTheModThroughItsEntrypoints() {
        // Main: the entity type with its attributes, the 19 items, the menu type and the payload codec.
        assertSame(ChadEntities.CHAD_VILLAGER, class_7923.field_41177.method_10223(ChadVillagers.id("chad_villager")));
        ChadVillagerEntity chad = host.chad(1, 0);
        assertEquals(24.0, chad.method_6063());
        assertEquals(0.87f, chad.method_55693(), 1e-6);
        assertEquals(32.0, chad.method_45325(class_5134.field_23717));
        // Only ids in the mod's namespace are counted, so vanilla items don't change the total;
        // the same 19 appear in the creative tab order checked further down.
        long items = class_7923.field_41178.ids().stream().filter(id -> id.namespace().equals("chadvillagers")).count();
        assertEquals(19, items);
        assertSame(ChadMenus.CHAD, class_7923.field_41187.method_10223(ChadVillagers.id("chad")));
        assertNotNull(PayloadTypeRegistry.playC2S().codec(ChadNetwork.Rename.ID));
        // Client: the model layer, the renderer, the HUD callback and the menu's screen.
        assertTrue(EntityModelLayerRegistry.layers().containsKey(ChadVillagersClient.CHAD_LAYER));
        assertTrue(EntityRendererRegistry.factories().containsKey(ChadEntities.CHAD_VILLAGER));
        assertInstanceOf(ChadVillagerRenderer.class, class_310.method_1551().getRenderer(chad));
        // A new context records each draw as a string, so one call that draws the Chad texture is
        // enough to show the HUD callback runs and finds the nearby Chad.
        class_332 hud = new class_332();
        class_310.method_1551().renderHud(hud);
        assertTrue(hud.calls().stream().anyMatch(c -> c.startsWith("texture chadvillagers:textures/entity/chad_villager.png")));
        // The last argument is a sneaking use, and the serum's tooltip says a sneak-use on your
        // Chad opens his gear, so an empty-hand sneak-use should bring up ChadScreen.
        host.use(chad, class_1799.field_8037, true);
        assertInstanceOf(ChadScreen.class, class_310.method_1551().currentScreen());
    }

    @Test
    void chestTablesGetOneEchoPoolPerSlotAtEightPercent() {
        // Each of the three tables must hold exactly three pools, with pool i giving the echo
        // piece for ChadSlot.values()[i] at a chance of 0.08.
        for (var key : List.of(class_39.field_38438, class_39.field_484, class_39.field_24046)) {
            class_52 table = class_39.load(key);
            assertEquals(3, table.pools().size());
            for (int i = 0; i < 3; i++) {
                class_55 pool = table.pools().get(i);
                assertEquals(0.08f, pool.chance(), 1e-6);
                assertEquals(List.of(ChadItems.clothes(ChadOutfit.ECHO, ChadSlot.values()[i])), pool.items());
            }
        }
        // The table rolls each pool against its random: about 8% of 3000 rolls give a piece.
        class_52 table = class_39.load(class_39.field_484);
        // The fixed seed makes the thousand rolls repeat the same way on every run.
        class_5819 random = new class_5819(1L);
        int pieces = 0;
        for (int i = 0; i < 1000; i++) {
            for (class_1799 stack : table.generate(random)) {
                // Every generated stack must be clothing, so the pools add nothing else to the
                // table.
                assertInstanceOf(ClothesItem.class, stack.method_7909());
                pieces++;
            }
        }
        // Worked numbers: 3 pools times 1000 rolls is 3000 chances at 8%, about 240 pieces, and
        // the bounds of 180 to 300 leave room on either side of that.
        assertTrue(pieces > 180 && pieces < 300, "pieces " + pieces);
    }

    @Test
    void tooltipsAndCreativeTabFollowTheCode() {
        // The first tooltip line is the item's name and the rest come from the item's own text.
        assertEquals(List.of("Chad Serum", "Turns an adult villager into a Chad, or spoils him.",
                        "Use to see the odds; sneak-use to inject.", "Sneak-use your Chad to open his gear."),
                strings(new class_1799(ChadItems.SERUM).getTooltip()));
        assertEquals(List.of("Protein Bar", "A solid training boost; a Chad tires of it after 10 in a row."),
                strings(new class_1799(ChadItems.PROTEIN_BAR).getTooltip()));
        assertEquals(3, new class_1799(ChadItems.STEROIDS).getTooltip().size());
        // A clothing tooltip has three lines: name, slot and outfit.
        assertEquals(List.of("Clown Shirt", "Body", "Clown outfit"),
                strings(new class_1799(ChadItems.clothes(ChadOutfit.CLOWN, ChadSlot.BODY)).getTooltip()));

        var group = class_7923.field_44687.method_10223(ChadVillagers.id("chadvillagers"));
        assertEquals("Chad Villagers", group.getDisplayName().getString());
        assertTrue(group.getIcon().method_31574(ChadItems.SERUM));
        List<String> ids = new ArrayList<>();
        // Registry paths are collected in display order, so the assertion below checks both
        // membership and order.
        for (class_1799 stack : group.getDisplayStacks()) ids.add(class_7923.field_41178.method_10221(stack.method_7909()).path());
        assertEquals(List.of("serum", "protein_bar", "protein_shake", "steroids",
                "business_head", "business_body", "business_legs", "clown_head", "clown_body", "clown_legs",
                "gopnik_head", "gopnik_body", "gopnik_legs", "echo90_head", "echo90_body", "echo90_legs",
                "chad_villager_spawn_egg", "whistle", "red_card"), ids);
    }

    /**
     * Turns text lines into plain strings, so lists compare by content rather than by text
     * objects.
     */
    private static List<String> strings(List<class_2561> lines) {
        return lines.stream().map(class_2561::getString).toList();
    }
}
