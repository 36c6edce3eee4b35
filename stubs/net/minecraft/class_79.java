// Stand-in for Minecraft's LootPoolEntry (intermediary class_79): an entry that adds stacks when picked.
package net.minecraft;

import java.util.List;

public abstract class class_79 {
    public abstract void generate(class_5819 random, List<class_1799> out);

    public abstract static class class_80 {
        public abstract class_79 build();
    }
}
