// Stand-in for Minecraft's GoalSelector (intermediary class_1355): runs goals by priority and controls each tick.
package net.minecraft;

import java.util.*;

public class class_1355 {
    public static final class Entry {
        final int p; final class_1352 g; boolean on;
        Entry(int p, class_1352 g) { this.p = p; this.g = g; }
        public int priority() { return p; }
        public class_1352 goal() { return g; }
    }
    private final List<Entry> list = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        int i = 0;
        while (i < list.size() && list.get(i).p <= priority) i++;
        list.add(i, new Entry(priority, goal));
    }

    public List<Entry> goals() { return Collections.unmodifiableList(list); }

    public void tick() {
        List<Entry> all = List.copyOf(list);
        for (Entry e : all) if (e.on && !e.g.method_6266()) stop(e);
        for (Entry e : all) {
            if (e.on || !free(all, e) || !e.g.method_6264()) continue;
            // Clashing running goals are stopped here without asking whether they can stop, unlike
            // Minecraft, which keeps a goal that refuses.
            for (Entry o : all) if (o.on && clash(o, e)) stop(o);
            e.on = true;
            e.g.method_6269();
        }
        for (Entry e : all) if (e.on) e.g.method_6268();
    }

    private static boolean free(List<Entry> all, Entry e) {
        for (Entry o : all) if (o.on && o.p <= e.p && clash(o, e)) return false;
        return true;
    }

    private static boolean clash(Entry a, Entry b) { return !Collections.disjoint(a.g.getControls(), b.g.getControls()); }

    private static void stop(Entry e) { e.on = false; e.g.method_6270(); }
}
