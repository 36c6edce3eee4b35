/*
 * Runs the client side against a recording draw context: each class_332 keeps its draw calls as
 * strings, and tests compare those strings with positions worked out from ChadScreen's layout. A
 * sneaking empty-hand use opens the gear screen; clicks on it change the Chad through the open
 * screen handler, and the page, dye, perk and exercise results are read back from the Chad. Other
 * tests draw the Chad through class_490.method_2486 to check his layers, pose and scale, or draw
 * the HUD for the nearest own Chad. The client comes from the static method_1551, so reset clears
 * the flags some tests set; otherwise they would carry into the next test.
 */
package com.leon.chadvillagers;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_1767;
import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_490;
import net.minecraft.class_630;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** The gear screen, rendering and the HUD. */
class ClientTest {
    private final Host host = new Host();
    private final class_310 client = class_310.method_1551();
    /**
     * Prefix shared by every Chad layer draw call; the suffix picks the layer, as in _eyes.png or
     * _shorts.png.
     */
    private static final String TEX = "layer chadvillagers:textures/entity/chad_villager";
    // ChadScreen's layout: tabs above the panel, palette rows, perk row, exercise row.
    private static final int TAB_Y = -1, GROWTH_TAB = 6 + 28 + 1, SHORTS = 109, EYES = 131, PERKS = 48 + 4 * 14 + 2, EXERCISE = 121;

    @AfterEach
    void reset() {
        client.field_1690.field_1842 = false;
        client.method_53526().setShown(false);
    }

    // Palettes [blue, red] / [blue]: red is clicked (taking its dye), blue eyes hovered, then the growth tab.
    @Test
    void gearPageDrawsPalettesPreviewsADyeAndSwitchesTabs() {
        ChadVillagerEntity chad = host.chad(1, 0);
        host.player.method_31548().field_7547.set(1, new class_1799(class_1769.of(class_1767.RED)));
        host.player.method_31548().field_7547.set(2, new class_1799(class_1769.of(class_1767.BLUE)));
        ChadScreen screen = open(chad);
        int x = screen.field_2776, y = screen.field_2800;
        // Swatches are 10 wide from x + 8, so x + 19 falls in swatch 1, red; getShortsDye then
        // reads 14, and the red dye is used up from the player's slot.
        screen.method_25402(x + 8 + 10 + 1, y + SHORTS + 1, 0);
        assertEquals(14, chad.getShortsDye());
        assertTrue(host.player.method_31548().field_7547.get(1).method_7960());
        // The mouse rests on eyes swatch 0, blue, so this render shows it as a preview.
        List<String> calls = render(screen, x + 8 + 1, y + EYES + 1);
        String health = "12 / 12";
        // The health text is right-aligned at 6 pixels per character: "12 / 12" has 7, so it
        // starts at x + 176 - 8 - 42.
        assertTrue(calls.contains("text " + health + " " + (x + 176 - 8 - 6 * health.length()) + " " + (y + 7) + " #00404040"));
        assertTrue(calls.contains(swatch(x, y + SHORTS, 0, class_1767.BLUE)));
        assertTrue(calls.contains(swatch(x, y + SHORTS, 1, class_1767.RED)), "current colour stays without its dye");
        assertTrue(calls.contains(swatch(x, y + EYES, 0, class_1767.BLUE)));
        // With the red dye gone, only blue is offered for the eyes.
        assertFalse(calls.contains(swatch(x, y + EYES, 1, class_1767.RED)));
        assertTrue(calls.contains("fill " + (x + 11) + " " + (y + 80) + " " + (x + 23) + " " + (y + 84) + " #77A0763F"));
        assertTrue(layer(calls, "_eyes.png").startsWith(TEX + "_eyes.png #FF304098"));
        assertTrue(layer(calls, "_shorts.png").startsWith(TEX + "_shorts.png #FFA82828"));
        // A second render with the mouse away draws no eyes layer, so the hovered preview lasted
        // one render only.
        assertNull(layer(render(screen, 0, 0), "_eyes.png"), "preview cleared after the render");
        int sounds = client.method_1483().played().size();
        // The tab click changes the page both on the screen's handler and on the player's open
        // handler, and plays exactly one sound.
        assertTrue(screen.method_25402(x + GROWTH_TAB, y + TAB_Y, 0));
        assertEquals(1, screen.field_2797.getPage());
        assertEquals(1, ((ChadScreenHandler) host.player.field_7512).getPage());
        assertEquals(sounds + 1, client.method_1483().played().size());
    }

    // Level 3: fork 3's second card (Kick) is taken, the exercise row cycles auto to plank (hungry).
    @Test
    void growthPageShowsNumbersAndSendsPerkAndExerciseButtons() {
        ChadVillagerEntity chad = host.chad(1, 0);
        // Two whistles bring him to level 3, where the first perk fork opens.
        whistle(chad, 2);
        ChadScreen screen = open(chad);
        int x = screen.field_2776, y = screen.field_2800;
        screen.method_25402(x + GROWTH_TAB, y + TAB_Y, 0);
        List<String> calls = render(screen, 0, 0);
        // 0 / 450 is level 3's progress toward level 4, matching the 450 cost in the care tests.
        assertTrue(texts(calls).containsAll(List.of("Level 3", "0 / 450", "41.3", "7.1", "0.39", "Gut Punch", "Kick", "Auto")));
        // The second card starts 80 pixels to the right; taking Kick means Gut can no longer be
        // taken.
        screen.method_25402(x + 8 + 80 + 1, y + PERKS, 0);
        assertTrue(chad.hasPerk(ChadPerk.KICK));
        assertFalse(chad.hasPerk(ChadPerk.GUT));
        // One click on the exercise row moves auto to choice 1; the Chad was never fed, so the
        // page then shows Hungry and 1 / 4.
        screen.method_25402(x + 8, y + EXERCISE, 0);
        assertEquals(1, chad.getChosenExercise());
        assertTrue(texts(render(screen, 0, 0)).containsAll(List.of("Hungry", "1 / 4")));
        // Seven more whistles reach level 10; after a tick the page reads Max level.
        whistle(chad, 7);
        host.tick(1);
        assertTrue(texts(render(screen, 0, 0)).containsAll(List.of("Level 10", "Max level")));
    }

    // Empty then full backpack slot, a perk card, the health row; ENTER leaves the name field, ESC closes even from it.
    @Test
    void screenTooltipsAndKeys() {
        ChadVillagerEntity chad = host.chad(1, 0);
        whistle(chad, 2);
        ChadScreen screen = open(chad);
        int x = screen.field_2776, y = screen.field_2800;
        // Hovering the empty backpack slot gives the tooltip for an empty backpack.
        assertTrue(render(screen, x + 9 + 1, y + 76 + 1).contains("tooltip Backpack | Put a chest here to carry storage. "
                + "| 5 storage slots | Storage grows with levels and the Pockets perk."));
        host.player.method_31548().field_7547.set(9, new class_1799(class_1802.field_8106));
        host.player.method_31548().field_7547.set(10, new class_1799(class_1802.BREAD));
        // Handler slot GEAR_SIZE is the first player slot after the gear, and here it holds
        // inventory index 9, so these quick-moves send the item and then the bread to the Chad.
        host.player.field_7512.quickMove(host.player, ChadScreenHandler.GEAR_SIZE);
        host.player.field_7512.quickMove(host.player, ChadScreenHandler.GEAR_SIZE + 1);
        List<String> calls = render(screen, x + 9 + 1, y + 76 + 1);
        // The tooltip is the last call drawn, and once the storage holds the bread it says to
        // empty the storage first.
        assertTrue(calls.get(calls.size() - 1).endsWith("| 5 storage slots | Empty the storage to take it out."));
        screen.method_25402(x + GROWTH_TAB, y + TAB_Y, 0);
        assertTrue(render(screen, x + 8, y + PERKS).contains(
                "tooltip Gut Punch | A heavy punch that slows the target. | The choice is final."));
        // At level 3 the health row shows a level limit of 33.1 and a trained limit of 41.3.
        assertTrue(render(screen, x + 8, y + 48 + 1).contains("tooltip Health | Grows from damage taken from monsters and from planks. "
                + "| Level limit: 33.1 | Trained limit: 41.3"));
        // Back on the gear tab, a click at (x + 8, y + 5) focuses the name field, the screen's
        // first child.
        screen.method_25402(x + 6 + 1, y + TAB_Y, 0);
        screen.method_25402(x + 7 + 1, y + 4 + 1, 0);
        assertSame(screen.children().get(0), screen.focused());
        // ENTER is handled and only drops the focus, leaving the screen open.
        assertTrue(screen.method_25404(GLFW.GLFW_KEY_ENTER, 0, 0));
        assertNull(screen.focused());
        screen.method_25402(x + 7 + 1, y + 4 + 1, 0);
        // ESC closes the screen even while the name field has focus, and the player's handler goes
        // with it.
        screen.method_25404(GLFW.GLFW_KEY_ESCAPE, 0, 0);
        assertNull(client.currentScreen());
        assertNull(host.player.field_7512);
    }

    // Creative swatch i is dye i (red shorts, blue eyes); a clown shirt shift-clicked on, steroids fed, 6 of 24 health.
    @Test
    void dyedJuicedClothedWoundedChadDrawsItsLayers() {
        ChadVillagerEntity chad = host.chad(1, 0);
        // Setting field_7477 turns on creative mode, so each palette swatch i is dye i and no dye
        // items are needed.
        host.player.method_31549().field_7477 = true;
        ChadScreen screen = open(chad);
        // x + 8 + 140 is swatch 14, the same dye the shorts got in the gear-page test, and swatch
        // 11 gives the eyes.
        screen.method_25402(screen.field_2776 + 8 + 14 * 10, screen.field_2800 + SHORTS, 0);
        screen.method_25402(screen.field_2776 + 8 + 11 * 10, screen.field_2800 + EYES, 0);
        host.player.method_31548().field_7547.set(9, new class_1799(ChadItems.clothes(ChadOutfit.CLOWN, ChadSlot.BODY)));
        host.player.field_7512.quickMove(host.player, ChadScreenHandler.GEAR_SIZE);
        screen.method_25404(GLFW.GLFW_KEY_ESCAPE, 0, 0);
        host.use(chad, new class_1799(ChadItems.STEROIDS), false);
        // 6 of 24 health selects the third hurt layer.
        chad.method_6033(6f);
        List<String> calls = draw(chad);
        assertEquals(List.of(TEX + ".png #FFFFFFFF", TEX + "_shorts.png #FFA82828", TEX + "_eyes.png #FF304098",
                TEX + "_juiced.png #FFFFFFFF", "layer chadvillagers:textures/entity/clothes/clown_body.png #FFFFFFFF",
                TEX + "_hurt3.png #FFFFFFFF"), calls.stream().map(c -> c.substring(0, c.lastIndexOf(' '))).toList());
        assertTrue(calls.get(0).endsWith("scale=1.0,1.0,1.0"));
        chad.setInvisible(true);
        // An invisible Chad draws nothing.
        assertEquals(List.of(), draw(chad));
    }

    // Fed and sat down in push-ups the hand stays put; at level 10 a killing blow with second wind kneels it, drawn wider.
    @Test
    void sittingPushUpsAndKneelingPosesAndGrownBuild() {
        ChadVillagerEntity chad = host.chad(1, 0);
        host.use(chad, new class_1799(class_1802.BREAD), false);
        host.use(chad, class_1799.field_8037, false);
        host.tick(1);
        // He is fed and sitting, and the exercise is forced to push-ups so the pose is known.
        chad.setExercise(ChadVillagerEntity.EXERCISE_PUSHUPS);
        draw(chad);
        class_630 root = ((ChadVillagerRenderer) client.getRenderer(chad)).getModel().method_32008();
        class_630 arm = root.method_32086("right_arm");
        assertTrue(root.field_3656 >= 16 && root.field_3656 <= 20 && root.field_3654 > 1.3f);
        // The arm and forearm rotations add up to the negative of the body's, so the hand keeps
        // its angle while the body tilts.
        assertEquals(-root.field_3654, arm.field_3654 + arm.method_32086("right_forearm").field_3654, 1e-5);
        ChadVillagerEntity big = host.chad(-1, 0);
        whistle(big, 9);
        big.takePerk(ChadPerk.WIND);
        // At level 10 with the WIND perk, the killing blow starts a kneel instead.
        big.method_5643(big.method_48923().generic(), 1000f);
        assertTrue(big.isKneeling());
        String line = draw(big).get(0);
        // root was fetched through the first Chad's renderer but now shows the kneeling pose,
        // because drawing the big Chad poses the same model.
        assertEquals(4f, root.field_3656);
        assertEquals(1.4f, root.method_32086("left_leg").field_3654 * -1, 1e-6);
        String[] scale = line.substring(line.indexOf("scale=") + 6).split(",");
        // The scale is wider (1.2) but no taller (1.0) for the grown Chad.
        assertEquals(1.2f, Float.parseFloat(scale[0]), 1e-4);
        assertEquals(1f, Float.parseFloat(scale[1]));
    }

    // Nearest own Chad has 5 health: face with stage-3 wounds, 12 containers, two full hearts and a half.
    @Test
    void hudShowsNearestOwnChadFaceAndHearts() {
        host.chad(1, 0).method_6033(5f);
        host.chad(3, 0);
        // This Chad at 0.5 is closer, but it comes from spawn rather than chad and is expected to
        // be skipped as not the player's.
        host.spawn(ChadEntities.CHAD_VILLAGER, 0.5, 0);
        List<String> calls = hud();
        // The face is drawn twice, first from the base texture and then from the hurt3 texture,
        // since 5 health is the third wound stage.
        assertEquals(List.of("texture chadvillagers:textures/entity/chad_villager.png 4 4 16 20 8.0 8.0",
                "texture chadvillagers:textures/entity/chad_villager.png 10 14 4 8 42.0 2.0",
                "texture chadvillagers:textures/entity/chad_villager_hurt3.png 4 4 16 20 8.0 8.0",
                "texture chadvillagers:textures/entity/chad_villager_hurt3.png 10 14 4 8 42.0 2.0"), calls.subList(0, 4));
        // 24 max health gives 12 heart containers of 2 each.
        assertEquals(12, calls.stream().filter(c -> c.startsWith("gui minecraft:hud/heart/container")).count());
        // 5 health is two full hearts and a half, placed 8 pixels apart from x 24.
        assertEquals(List.of("gui minecraft:hud/heart/full 24 4 9 9", "gui minecraft:hud/heart/full 32 4 9 9",
                "gui minecraft:hud/heart/half 40 4 9 9"), calls.stream().filter(c -> c.contains("/full") || c.contains("/half")).toList());
    }

    @Test
    void hudHiddenWithHudOffDebugOpenOrNoOwnChadNear() {
        ChadVillagerEntity chad = host.chad(1, 0);
        // field_1842 set hides the HUD, and so does method_53526 when shown.
        client.field_1690.field_1842 = true;
        assertEquals(List.of(), hud());
        client.field_1690.field_1842 = false;
        client.method_53526().setShown(true);
        assertEquals(List.of(), hud());
        client.method_53526().setShown(false);
        // At x 70 his own Chad is too far away, and the Chad spawned next to the player doesn't
        // count.
        chad.setPos(70, 0, 0);
        host.spawn(ChadEntities.CHAD_VILLAGER, 1, 0);
        assertEquals(List.of(), hud());
    }

    private ChadScreen open(ChadVillagerEntity chad) {
        // A sneaking use with an empty hand opens the gear screen.
        host.use(chad, class_1799.field_8037, true);
        return (ChadScreen) client.currentScreen();
    }

    private void whistle(ChadVillagerEntity chad, int times) {
        for (int i = 0; i < times; i++) host.use(chad, new class_1799(ChadItems.WHISTLE), false);
    }

    private static List<String> render(ChadScreen screen, int mouseX, int mouseY) {
        class_332 context = new class_332();
        screen.method_25394(context, mouseX, mouseY, 1f);
        return context.calls();
    }

    private static List<String> draw(ChadVillagerEntity chad) {
        class_332 context = new class_332();
        class_490.method_2486(context, 0, 0, 40, 60, 21, 0.15f, 0, 0, chad);
        return context.calls();
    }

    private List<String> hud() {
        class_332 context = new class_332();
        client.renderHud(context);
        return context.calls();
    }

    private static String swatch(int x, int row, int i, class_1767 color) {
        // Swatch i begins at x + 8 + 10i; its fill is inset by one pixel and its colour is
        // method_7787 written as 8 hex digits.
        int left = x + 8 + i * 10;
        return "fill " + (left + 1) + " " + (row + 1) + " " + (left + 8) + " " + (row + 8) + " " + String.format("#%08X", color.method_7787());
    }

    private static String layer(List<String> calls, String texture) {
        return calls.stream().filter(c -> c.startsWith(TEX + texture)).findFirst().orElse(null);
    }

    private static List<String> texts(List<String> calls) {
        // The regex removes the "text " prefix and the trailing x, y and colour, leaving only the
        // drawn words.
        return calls.stream().filter(c -> c.startsWith("text ")).map(c -> c.replaceAll("^text (.*) -?\\d+ -?\\d+ #\\w+$", "$1")).toList();
    }
}
