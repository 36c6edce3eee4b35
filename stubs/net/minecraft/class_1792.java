// Stand-in for Minecraft's Item (intermediary class_1792): stack size, food, translated name and tooltip hook.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
    private final int maxCount;
    private final class_4174 food;

    public class_1792(class_1793 settings) { maxCount = settings.maxCount; food = settings.food; }

    @Override public class_1792 method_8389() { return this; }
    public int getMaxCount() { return maxCount; }
    public class_4174 getFood() { return food; }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return ("item." + id.namespace() + "." + id.path()).replace('/', '.');
    }

    public class_2561 method_7848() { return class_2561.method_43471(method_7876()); }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {}

    @Override public String toString() { return String.valueOf(class_7923.field_41178.method_10221(this)); }

    public static class class_1793 {
        int maxCount = 64;
        class_4174 food;

        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
        public class_1793 method_19265(class_4174 food) { this.food = food; return this; }
    }

    public interface class_9635 {
        class_9635 DEFAULT = new class_9635() {};
    }
}
