// Stand-in for Minecraft's ItemEntry (intermediary class_77): a pool entry giving one stack of its item.
package net.minecraft;

import java.util.List;

public class class_77 extends class_85 {
    private final class_1792 item;

    class_77(class_1792 item) { this.item = item; }

    public class_1792 item() { return item; }
    @Override public void generate(class_5819 random, List<class_1799> out) { out.add(new class_1799(item)); }

    public static class_85.class_86 method_411(class_1935 item) {
        class_1792 it = item.method_8389();
        return new class_85.class_86() { public class_79 build() { return new class_77(it); } };
    }
}
