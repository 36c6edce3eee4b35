// Stand-in for Minecraft's LootPool (intermediary class_55): rolls, conditions and entries; getters let the host inspect it.
package net.minecraft;

import java.util.*;

public record class_55(class_5658 rolls, List<class_5341> conditions, List<class_79> entries) {
    public static class_56 method_347() { return new class_56(); }

    public float chance() {
        float c = 1;
        for (class_5341 x : conditions) if (x instanceof class_219 r) c *= r.chance();
        return c;
    }

    public List<class_1792> items() {
        List<class_1792> items = new ArrayList<>();
        for (class_79 e : entries) if (e instanceof class_77 i) items.add(i.item());
        return items;
    }

    void generate(class_5819 random, List<class_1799> out) {
        for (class_5341 c : conditions) if (!c.test(random)) return;
        // Each roll picks an entry uniformly at random, while Minecraft weighs entries by their
        // weight and quality.
        for (int n = Math.round(rolls.next(random)); n > 0 && !entries.isEmpty(); n--)
            entries.get(random.method_43048(entries.size())).generate(random, out);
    }

    public static class class_56 {
        private class_5658 rolls = class_44.method_32448(1);
        private final List<class_5341> conditions = new ArrayList<>();
        private final List<class_79> entries = new ArrayList<>();

        public class_56 method_352(class_5658 rolls) { this.rolls = rolls; return this; }
        public class_56 method_356(class_5341.class_210 condition) { conditions.add(condition.build()); return this; }
        public class_56 method_351(class_79.class_80 entry) { entries.add(entry.build()); return this; }
        public class_55 build() { return new class_55(rolls, List.copyOf(conditions), List.copyOf(entries)); }
    }
}
