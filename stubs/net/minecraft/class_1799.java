// Stand-in for Minecraft's ItemStack (intermediary class_1799): an item with a count; empty when air or count <= 0.
package net.minecraft;

import java.util.*;

public final class class_1799 implements class_9322 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_1935 item, int count) { this.item = item == null ? null : item.method_8389(); this.count = count; }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }
    public boolean method_31574(class_1792 other) { return method_7909() == other; }
    public int getCount() { return method_7960() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    public void method_7934(int amount) { count -= amount; }
    public int getMaxCount() { return method_7909().getMaxCount(); }
    public class_1799 method_7972() { return method_7960() ? field_8037 : new class_1799(item, count); }

    public void method_57008(int amount, class_1309 entity) {
        if (!(entity instanceof class_1657 player && player.method_31549().field_7477)) method_7934(amount);
    }

    @SuppressWarnings("unchecked")
    @Override public <T> T method_57824(class_9331<? extends T> type) {
        // Answers only the food component, taken from the item; Minecraft reads any component from
        // the stack's own map.
        return type == class_9334.field_50075 ? (T) method_7909().getFood() : null;
    }

    public List<class_2561> getTooltip() {
        List<class_2561> lines = new ArrayList<>();
        lines.add(method_7909().method_7848());
        method_7909().method_7851(this, class_1792.class_9635.DEFAULT, lines, class_1836.BASIC);
        return lines;
    }

    @Override public String toString() { return getCount() + " " + method_7909(); }
}
