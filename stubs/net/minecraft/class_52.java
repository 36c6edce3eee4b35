// Stand-in for Minecraft's LootTable (intermediary class_52): pools generated in order with a given random.
package net.minecraft;

import java.util.*;

public record class_52(List<class_55> pools) {
    public List<class_1799> generate(class_5819 random) {
        List<class_1799> out = new ArrayList<>();
        for (class_55 pool : pools) pool.generate(random, out);
        return out;
    }

    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 pool) { pools.add(pool.build()); return this; }
        public class_52 build() { return new class_52(List.copyOf(pools)); }
    }
}
