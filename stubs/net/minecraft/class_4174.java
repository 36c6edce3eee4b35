// Stand-in for Minecraft's FoodComponent (intermediary class_4174): nutrition, saturation and chance effects of a food.
package net.minecraft;

import java.util.*;

public record class_4174(int comp_2491, float saturation, boolean alwaysEdible, List<class_9423> comp_2495) {
    public record class_9423(class_1293 comp_2496, float comp_2497) {}

    public static class class_4175 {
        private int nutrition;
        private float saturationModifier;
        private boolean alwaysEdible;
        private final List<class_9423> effects = new ArrayList<>();

        public class_4175 method_19238(int nutrition) { this.nutrition = nutrition; return this; }
        public class_4175 method_19237(float modifier) { saturationModifier = modifier; return this; }
        public class_4175 method_19240() { alwaysEdible = true; return this; }
        public class_4175 method_19239(class_1293 effect, float chance) { effects.add(new class_9423(effect, chance)); return this; }
        /**
         * No eat time is kept here, whereas Minecraft's component also holds eat seconds.
         */
        public class_4174 method_19242() { return new class_4174(nutrition, nutrition * saturationModifier * 2f, alwaysEdible, List.copyOf(effects)); }
    }
}
