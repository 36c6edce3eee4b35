// Stand-in for Minecraft's DefaultAttributeContainer (intermediary class_5132): a type's attribute base values.
package net.minecraft;

import java.util.*;

public class class_5132 {
    final Map<class_6880<class_1320>, Double> bases;

    private class_5132(Map<class_6880<class_1320>, Double> bases) { this.bases = bases; }

    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> bases = new LinkedHashMap<>();

        /**
         * This stub stores only the base value, while Minecraft's builder creates an attribute
         * instance and sets its base.
         */
        public class_5133 method_26868(class_6880<class_1320> attribute, double base) {
            bases.put(attribute, base);
            return this;
        }

        public class_5132 build() { return new class_5132(new LinkedHashMap<>(bases)); }
    }
}
