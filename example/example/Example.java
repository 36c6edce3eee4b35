// The README's example: does the host's part only (the loader stand-in, a world, a player's clicks) and prints
// what the mod's own code did.
package example;

import com.leon.chadvillagers.ChadItems;
import com.leon.chadvillagers.ChadVillagerEntity;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class Example {
    public static void main(String[] args) {
        // Booting comes first, so the mod is set up before ChadItems and the villager type are
        // used below.
        Launcher.boot();
        class_3218 world = new class_3218(42L);
        class_3222 player = new class_3222(world, "Steve");
        world.method_8649(player);
        player.setStackInHand(class_1268.field_5808, new class_1799(ChadItems.WHISTLE));
        player.setStackInHand(class_1268.OFF_HAND, new class_1799(ChadItems.SERUM));
        class_1646 villager = class_1299.VILLAGER.method_5883(world);
        villager.setPos(2, 0, 0);
        world.method_8649(villager);

        // A plain main-hand use of the whistle on a villager.
        player.interact(villager, class_1268.field_5808);
        player.setSneaking(true);
        // A sneaking off-hand use with the serum; the serum's tooltip says a sneak-use injects it.
        player.interact(villager, class_1268.OFF_HAND);

        player.actionBar().forEach(line -> System.out.println("[action bar] " + line));
        player.messages().forEach(line -> System.out.println("[chat] " + line));
        // Finds every entity in the villager's old box except the player, so a turned villager
        // shows up there as a Chad.
        for (class_1297 entity : world.method_8390(class_1297.class, villager.method_5829(), e -> e != player)) {
            // The owner text is added only when method_6171 is true for the player.
            String owner = entity instanceof ChadVillagerEntity chad && chad.method_6171(player) ? ", owned by Steve" : "";
            System.out.println("Standing where the villager stood: " + entity.method_5477().getString() + owner);
        }
    }
}
