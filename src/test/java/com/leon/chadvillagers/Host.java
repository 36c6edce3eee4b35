package com.leon.chadvillagers;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/** Test host: boots the mod through the loader stand-in, then plays the world and the player. */
final class Host {
    final class_3218 world;
    final class_3222 player;

    Host() {
        // Runs before the world is built, so the mod is booted before any entity is spawned.
        Launcher.boot();
        world = new class_3218(7L);
        player = new class_3222(world, "Steve");
        world.method_8649(player);
        // Joins the same player on the client side too, so tests can reach the client through
        // class_310.method_1551().
        class_310.method_1551().join(player);
    }

    <T extends class_1297> T spawn(class_1299<T> type, double x, double z) {
        T entity = type.method_5883(world);
        // y is always 0, so distances between entities are horizontal.
        entity.setPos(x, 0, z);
        world.method_8649(entity);
        return entity;
    }

    /** A Chad owned by the player, tamed the way the serum tames it. */
    ChadVillagerEntity chad(double x, double z) {
        ChadVillagerEntity chad = spawn(ChadEntities.CHAD_VILLAGER, x, z);
        // Sets both flags and then the owner, as the serum tames.
        chad.method_6173(true, true);
        chad.method_6170(player);
        return chad;
    }

    /** Uses a stack on an entity, as the game routes a right-click (or a sneak-right-click). */
    class_1269 use(class_1297 target, class_1799 stack, boolean sneaking) {
        player.setStackInHand(class_1268.field_5808, stack);
        player.setSneaking(sneaking);
        return player.interact(target, class_1268.field_5808);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }

    String lastMessage() {
        // Throws if the player has no messages yet.
        return player.messages().get(player.messages().size() - 1);
    }
}
