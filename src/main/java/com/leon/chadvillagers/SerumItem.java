/*
 * Hooks entity use clicks: a player holding the serum who clicks an adult villager is shown its
 * odds, or injects it when sneaking. Injection rolls against ChadCandidate.chance and either
 * spawns an owned Chad in the villager's place or converts the villager into a zombie villager.
 * The serum is used up only when attempt returns true.
 */
package com.leon.chadvillagers;

import java.util.List;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1641;
import net.minecraft.class_1642;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2398;
import net.minecraft.class_2509;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;

/**
 * A serum that, injected into an adult villager, turns it into a Chad or,
 * when the roll fails, into a zombie villager.
 */
public class SerumItem extends class_1792 {
    public SerumItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("item.chadvillagers.serum.tip").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("item.chadvillagers.serum.inject").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("item.chadvillagers.serum.menu").method_27692(class_124.field_1063));
    }

    /** Right-clicking an adult villager with the serum reports its odds; sneaking injects it. */
    public static void registerInteraction() {
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Spectators, other items and non-villager or baby targets get PASS, so other handlers
            // can still act on the click.
            if (player.method_7325()) {
                return class_1269.field_5811;
            }
            class_1799 held = player.method_5998(hand);
            if (!held.method_31574(ChadItems.SERUM)) {
                return class_1269.field_5811;
            }
            if (!(entity instanceof class_1646 villager) || villager.method_6109()) {
                return class_1269.field_5811;
            }
            // All game logic runs only on the server world, and the client just gets a success
            // result.
            if (world instanceof class_3218 serverWorld) {
                if (!player.method_5715()) {
                    ChadCandidate.report(player, villager);
                    // Reporting the odds counts as a handled click but never uses up the serum.
                    return class_1269.method_29236(false);
                }
                if (!attempt(serverWorld, villager, player)) {
                    // If the Chad entity could not be created, the click passes and the serum is
                    // kept.
                    return class_1269.field_5811;
                }
                // One serum is used up after any finished roll, including one that produced a
                // zombie or whose conversion returned null.
                held.method_57008(1, player);
            }
            return class_1269.method_29236(world.field_9236);
        });
    }

    /** Roll the dice; returns false only when the Chad could not be created. */
    private static boolean attempt(class_3218 world, class_1646 villager, class_1657 user) {
        // The roll is a float in [0, 1). With a chance of 0.25, a roll of 0.1 injects and a roll
        // of 0.6 spoils.
        if (world.method_8409().method_43057() < ChadCandidate.chance(villager)) {
            return inject(world, villager, user);
        }
        spoil(world, villager, user);
        return true;
    }

    private static boolean inject(class_3218 world, class_1646 villager, class_1657 user) {
        // Creation can return null, which sends false back to the caller.
        ChadVillagerEntity chad = ChadEntities.CHAD_VILLAGER.method_5883(world);
        if (chad == null) {
            return false;
        }
        // The Chad takes over the villager's position and its yaw and pitch.
        chad.method_5808(villager.method_23317(), villager.method_23318(), villager.method_23321(),
                villager.method_36454(), villager.method_36455());
        // The Chad is made tamed, owned by the user and persistent before it is added to the
        // world. The villager is removed only after the spawn.
        chad.method_6173(true, true);
        chad.method_6170(user);
        chad.method_5971();
        world.method_8649(chad);
        villager.method_31472();

        world.method_14199(class_2398.field_11236, chad.method_23317(), chad.method_23323(0.6),
                chad.method_23321(), 6, 0.4, 0.5, 0.4, 0.0);
        world.method_43128(null, chad.method_23317(), chad.method_23318(), chad.method_23321(),
                class_3417.field_14840, class_3419.field_15254, 1.0f, 0.8f);
        // The chat message goes only to a server-side player.
        if (user instanceof class_3222 owner) {
            owner.method_7353(class_2561.method_43469("chat.chadvillagers.injected", chad.method_5477()), false);
        }

        // Look for a rival within 64 blocks.
        chad.seekRival(ChadVillagerEntity.DUEL_CALL);
        return true;
    }

    private static void spoil(class_3218 world, class_1646 villager, class_1657 user) {
        // Conversion drops the villager's equipment. A null result ends the method quietly, and
        // attempt still returns true.
        class_1641 zombie = villager.method_29243(class_1299.field_6054, false);
        if (zombie == null) {
            return;
        }
        zombie.method_5943(world, world.method_8404(zombie.method_24515()),
                class_3730.field_16468, new class_1642.class_1644(false, true));
        // The villager's data, gossip, trade offers and experience are copied onto the zombie, so
        // it keeps the villager's trading state.
        zombie.method_7195(villager.method_7231());
        zombie.method_21649(gossip(villager));
        zombie.method_16916(villager.method_8264().method_53882());
        zombie.method_19622(villager.method_19269());
        zombie.method_5971();
        world.method_8444(null, 1026, zombie.method_24515(), 0);

        if (user instanceof class_3222 owner) {
            owner.method_7353(class_2561.method_43469("chat.chadvillagers.spoiled", villager.method_5477()), false);
        }
    }

    private static class_2520 gossip(class_1646 villager) {
        // The gossip is written out as NBT so the zombie can store it.
        return villager.method_21651().method_19067(class_2509.field_11560);
    }
}
