/*
 * Each time an entity loads on the server, priorityFor picks a goal priority from its type, and a
 * nonzero result adds a target goal aimed at ChadVillagerEntity to that mob's target selector
 * through the mixin accessor. priorityFor is the only filter, so only the types it names get the
 * goal.
 */
package com.leon.chadvillagers;

import com.leon.chadvillagers.mixin.MobEntityAccessor;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1400;
import net.minecraft.class_1547;
import net.minecraft.class_1564;
import net.minecraft.class_1581;
import net.minecraft.class_1584;
import net.minecraft.class_1590;
import net.minecraft.class_1604;
import net.minecraft.class_1621;
import net.minecraft.class_1628;
import net.minecraft.class_1632;
import net.minecraft.class_1642;

/**
 * Makes certain hostile mobs hunt Chad villagers: when one loads, it gets a target
 * goal for {@link ChadVillagerEntity} at a priority chosen per mob type.
 */
public final class ChadTargeting {
    private ChadTargeting() {
    }

    /**
     * Each call adds another listener, so calling this twice would give every matching mob two
     * identical goals.
     */
    public static void register() {
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            int priority = priorityFor(entity);
            if (priority == 0) {
                return;
            }
            // This cast relies on priorityFor returning nonzero only for class_1308 types; a new
            // type that is not one would throw here.
            class_1308 mob = (class_1308) entity;
            ((MobEntityAccessor) mob).getTargetSelector()
                .method_6277(priority, new class_1400<>(mob, ChadVillagerEntity.class, false));
        });
    }

    /** 0 means no goal; otherwise the goal's priority. */
    private static int priorityFor(class_1297 entity) {
        // A class_1642 that is also a class_1590 skips this branch and gets 0 unless a later check
        // matches it.
        if (entity instanceof class_1642 && !(entity instanceof class_1590)) {
            return 3;
        }
        if (entity instanceof class_1604 || entity instanceof class_1632
                || entity instanceof class_1564 || entity instanceof class_1581) {
            return 3;
        }
        // Goal selectors run lower numbers first, so 4 ranks this goal below the 3 used for the
        // other types.
        if (entity instanceof class_1584) {
            return 4;
        }
        if (entity instanceof class_1547 || entity instanceof class_1628 || entity instanceof class_1621) {
            return 3;
        }
        return 0;
    }
}
