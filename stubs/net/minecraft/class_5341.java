// Stand-in for Minecraft's LootCondition (intermediary class_5341): a test made against the random.
package net.minecraft;

public interface class_5341 {
    boolean test(class_5819 random);

    interface class_210 {
        class_5341 build();
    }
}
