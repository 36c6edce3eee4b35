// Stand-in for Minecraft's LootNumberProvider (intermediary class_5658): a number rolled from a random.
package net.minecraft;

public interface class_5658 {
    float next(class_5819 random);
}
