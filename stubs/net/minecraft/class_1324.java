// Stand-in for Minecraft's EntityAttributeInstance (intermediary class_1324): base value plus added modifiers by id, kept in range.
package net.minecraft;

import java.util.*;

public class class_1324 {
    final class_6880<class_1320> attribute;
    private final double base;
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();

    public class_1324(class_6880<class_1320> attribute, double base) {
        this.attribute = attribute;
        this.base = base;
    }

    public void method_61163(class_1322 modifier) { modifiers.put(modifier.id(), modifier); }
    public boolean method_6200(class_2960 id) { return modifiers.remove(id) != null; }
    public Collection<class_1322> getModifiers() { return modifiers.values(); }

    public double getValue() {
        double v = base;
        // Every modifier is added here whatever its operation, unlike Minecraft, which also
        // applies the multiplying operations.
        for (class_1322 m : modifiers.values()) v += m.value();
        class_1320 a = attribute.value();
        return Math.max(a.min(), Math.min(a.max(), v));
    }
}
