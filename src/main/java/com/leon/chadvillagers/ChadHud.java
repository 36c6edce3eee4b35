/*
 * Client HUD callback that, on each render, looks for the player's own ChadVillagerEntity. It
 * keeps those alive per method_5805 whose method_6139 matches the player's method_5667, within 64
 * blocks of the player's box, and picks the nearest. It draws that entity's face from its skin in
 * the top-left corner, adds a wound overlay when WoundFeature has a texture for its stage, and
 * places a heart bar to the right. Drawing is skipped when the field_1842 option or method_53536
 * is set, or when there is no player or world.
 */
package com.leon.chadvillagers;

import java.util.Comparator;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public final class ChadHud {

    private static final class_2960 CONTAINER = class_2960.method_60656("hud/heart/container");
    private static final class_2960 FULL = class_2960.method_60656("hud/heart/full");
    private static final class_2960 HALF = class_2960.method_60656("hud/heart/half");
    private static final class_2960 SKIN = ChadVillagers.id("textures/entity/chad_villager.png");

    /**
     * The face is cut from a 128×128 skin at (8,8), 8 wide and 10 tall, and drawn at ICON_SCALE,
     * so it is 16×20 on screen.
     */
    private static final int SKIN_SIZE = 128;
    private static final int FACE_U = 8;
    private static final int FACE_V = 8;
    private static final int FACE_W = 8;
    private static final int FACE_H = 10;
    private static final int NOSE_U = 42;
    private static final int NOSE_V = 2;
    private static final int NOSE_W = 2;
    private static final int NOSE_H = 4;
    private static final int NOSE_X = 3;
    private static final int NOSE_Y = 5;
    private static final int ICON_SCALE = 2;
    private static final int MARGIN = 4;
    private static final int HEART = 9;
    private static final int HEART_STEP = 8;
    private static final int ROW_STEP = 9;
    private static final int PER_ROW = 10;
    private static final double SEARCH_RANGE = 64.0;

    private ChadHud() {
    }

    public static void register() {
        HudRenderCallback.EVENT.register(ChadHud::render);
    }

    private static void render(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (client.field_1690.field_1842 || client.method_53526().method_53536()) return;
        if (client.field_1724 == null || client.field_1687 == null) return;

        ChadVillagerEntity chad = findChad(client.field_1724);
        if (chad == null) return;

        drawHead(context, chad, MARGIN, MARGIN);
        // Hearts start at x = 4 + 2 × 8 + 4 = 24, one margin to the right of the scaled face.
        drawHearts(context, chad, MARGIN + ICON_SCALE * FACE_W + MARGIN, MARGIN);
    }

    private static void drawHead(class_332 context, ChadVillagerEntity chad, int x, int y) {
        drawFace(context, SKIN, x, y);

        class_2960 wounds = WoundFeature.textureFor(chad.getWoundStage());
        // The wound texture goes through the same drawFace call, so it uses the skin's face and
        // nose UVs and lands exactly over them.
        if (wounds != null) drawFace(context, wounds, x, y);
    }

    private static void drawFace(class_332 context, class_2960 texture, int x, int y) {
        context.method_25293(texture,
                x, y,
                ICON_SCALE * FACE_W, ICON_SCALE * FACE_H,
                FACE_U, FACE_V,
                FACE_W, FACE_H,
                SKIN_SIZE, SKIN_SIZE);
        // The 2×4 nose crop at (42,2) is drawn after the face at a scaled offset of (6,10), so it
        // sits on top of the face.
        context.method_25293(texture,
                x + ICON_SCALE * NOSE_X, y + ICON_SCALE * NOSE_Y,
                ICON_SCALE * NOSE_W, ICON_SCALE * NOSE_H,
                NOSE_U, NOSE_V,
                NOSE_W, NOSE_H,
                SKIN_SIZE, SKIN_SIZE);
    }

    private static void drawHearts(class_332 context, ChadVillagerEntity chad, int x, int y) {
        // hearts is method_6063 halved and health is method_6032, both passed through
        // method_15386; health counts half-hearts.
        int hearts = class_3532.method_15386(chad.method_6063() / 2.0f);
        int health = class_3532.method_15386(chad.method_6032());

        // Ten hearts per row: index 12 goes to column 2, row 1, at x + 16, y + 9. HEART_STEP 8 is
        // one less than the 9-pixel icon, so neighbours overlap by a pixel.
        for (int i = 0; i < hearts; i++) {
            int heartX = x + (i % PER_ROW) * HEART_STEP;
            int heartY = y + (i / PER_ROW) * ROW_STEP;
            context.method_52706(CONTAINER, heartX, heartY, HEART, HEART);
            // With health 7, slots 0 to 2 meet 2i+1 < 7 and draw full, slot 3 meets 2i+1 == 7 and
            // draws half, and later slots show only the container.
            if (i * 2 + 1 < health) {
                context.method_52706(FULL, heartX, heartY, HEART, HEART);
            } else if (i * 2 + 1 == health) {
                context.method_52706(HALF, heartX, heartY, HEART, HEART);
            }
        }
    }

    private static ChadVillagerEntity findChad(class_746 player) {
        List<ChadVillagerEntity> own = player.method_37908().method_8390(
                ChadVillagerEntity.class,
                player.method_5829().method_1014(SEARCH_RANGE),
                chad -> chad.method_5805() && player.method_5667().equals(chad.method_6139()));
        // Picks the smallest method_5858 to the player; an empty list gives null, and render then
        // draws nothing.
        return own.stream().min(Comparator.comparingDouble(player::method_5858)).orElse(null);
    }
}
