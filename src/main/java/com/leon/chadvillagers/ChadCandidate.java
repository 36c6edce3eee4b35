/*
 * Tracks a preparation score per villager in a persistent attachment and raises it when a player
 * uses certain items on a non-baby villager. The whistle sets the score straight to READY. Other
 * scoring items need the method_5715 check and add their points. Steroid food is always refused.
 * Changes run only on the server world (class_3218), but the result returned depends on the
 * world's field_9236 on both sides. Reaching READY marks the villager with an effect and a sound.
 * report shows the score and chance as an action-bar message.
 */
package com.leon.chadvillagers;

import com.mojang.serialization.Codec;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class ChadCandidate {

    /**
     * READY is the isReady threshold and the cap feed clamps to. It is also the divisor for both
     * the percent shown and the chance ratio.
     */
    public static final int READY = 100;
    private static final int APPLE = 50;
    /**
     * chance runs from BASE at zero prep up to BASE + SPAN = 0.85 at READY.
     */
    private static final float BASE = 0.05f;
    private static final float SPAN = 0.80f;

    /**
     * Persistent attachment holding the villager's points; a missing value reads as 0 through
     * prep().
     */
    private static final AttachmentType<Integer> PREP =
            AttachmentRegistry.createPersistent(ChadVillagers.id("prep"), Codec.INT);

    public static void register() {
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (player.method_7325()) return class_1269.field_5811;
            if (!(entity instanceof class_1646 villager) || villager.method_6109()) return class_1269.field_5811;

            class_1799 held = player.method_5998(hand);

            // The whistle is tested before the method_5715 check, so it works without it; every
            // other item must pass that check.
            if (held.method_31574(ChadItems.WHISTLE)) {
                if (world instanceof class_3218 server) fill(server, villager, player);
                return class_1269.method_29236(world.field_9236);
            }
            if (!player.method_5715()) return class_1269.field_5811;

            // Steroid food is refused before points are counted, so its prep value never matters
            // and the stack is not consumed.
            if (held.method_7909() instanceof ChadFood chadFood && chadFood.steroid()) {
                if (world instanceof class_3218) refuse(villager, player);
                return class_1269.method_29236(world.field_9236);
            }

            // Items worth no points fall through with field_5811, the same result as the
            // non-villager case.
            int points = points(held);
            if (points <= 0) return class_1269.field_5811;
            if (world instanceof class_3218 server) feed(server, villager, player, held, points);
            return class_1269.method_29236(world.field_9236);
        });
    }

    private static int points(class_1799 stack) {
        if (stack.method_31574(class_1802.field_8367)) return APPLE;
        return stack.method_7909() instanceof ChadFood food ? food.prep() : 0;
    }

    public static int prep(class_1646 villager) {
        return villager.getAttachedOrElse(PREP, 0);
    }

    public static boolean isReady(class_1646 villager) {
        return prep(villager) >= READY;
    }

    /**
     * Quadratic in the fill ratio: prep 50 gives 0.05 + 0.80 × 0.25 = 0.25, and prep 100 or more
     * is capped at ratio 1, giving 0.85.
     */
    public static float chance(class_1646 villager) {
        float ready = Math.min(1f, prep(villager) / (float) READY);
        return BASE + SPAN * ready * ready;
    }

    public static void report(class_1657 player, class_1646 villager) {
        if (!(player instanceof class_3222 owner)) return;
        // The percent uses integer division. At prep 37 it shows 37, and the chance 0.05 + 0.8 ×
        // 0.1369 ≈ 0.16 rounds to 16.
        owner.method_7353(class_2561.method_43469("chat.chadvillagers.candidate",
                prep(villager) * 100 / READY, Math.round(chance(villager) * 100f)), true);
    }

    private static void feed(class_3218 world, class_1646 villager, class_1657 player, class_1799 stack, int points) {
        // A villager that is already ready keeps the item; the player only gets the message with
        // its name.
        if (isReady(villager)) {
            if (player instanceof class_3222 owner) {
                owner.method_7353(class_2561.method_43469("chat.chadvillagers.candidate_full",
                        villager.method_5477()), true);
            }
            return;
        }
        // Clamped at READY: prep 80 plus the apple's 50 stores 100, not 130.
        int now = Math.min(READY, prep(villager) + points);
        villager.setAttached(PREP, now);
        stack.method_57008(1, player);
        villager.method_5783(class_3417.field_20614, 1f, 1f);
        // The particle count grows with the score: 3 + 9 × 50 / 100 = 7 at half, and 12 at READY.
        world.method_14199(class_2398.field_11211, villager.method_23317(), villager.method_23323(1.0),
                villager.method_23321(), 3 + 9 * now / READY, 0.3, 0.3, 0.3, 0.0);
        // mark runs only on the feed that reaches READY, because later feeds return early above.
        if (now >= READY) mark(world, villager);
        report(player, villager);
    }

    private static void mark(class_3218 world, class_1646 villager) {
        villager.method_6092(new class_1293(class_1294.field_5912, -1, 0, false, false));
        world.method_43128(null, villager.method_23317(), villager.method_23318(), villager.method_23321(),
                class_3417.field_14709, class_3419.field_15254, 0.7f, 1.6f);
    }

    private static void refuse(class_1646 villager, class_1657 player) {
        villager.method_5783(class_3417.field_15008, 1f, 1f);
        if (!(player instanceof class_3222 owner)) return;
        owner.method_7353(class_2561.method_43469("chat.chadvillagers.candidate_refuses",
                villager.method_5477()), true);
    }

    /**
     * Unlike feed, fill calls mark even when the villager is already ready, so the effect and
     * sound repeat on every whistle use.
     */
    private static void fill(class_3218 world, class_1646 villager, class_1657 player) {
        villager.setAttached(PREP, READY);
        mark(world, villager);
        report(player, villager);
    }
}
