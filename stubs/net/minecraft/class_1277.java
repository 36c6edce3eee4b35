// Stand-in for Minecraft's SimpleInventory (intermediary class_1277): a fixed list of stacks that tells its
// listeners whenever it changes.
package net.minecraft;

import java.util.*;

public class class_1277 implements class_1263 {
    private final class_2371<class_1799> stacks;
    private final List<class_1265> listeners = new ArrayList<>();

    public class_1277(int size) { stacks = class_2371.ofSize(size, class_1799.field_8037); }

    public void method_5489(class_1265 listener) { listeners.add(listener); }
    public class_2371<class_1799> method_54454() { return stacks; }
    public int method_5439() { return stacks.size(); }
    public class_1799 method_5438(int slot) { return stacks.get(slot); }
    /**
     * No count cap happens here, unlike the game's SimpleInventory, which trims the stack to the
     * slot's maximum count.
     */
    public void setStack(int slot, class_1799 stack) { stacks.set(slot, stack); method_5431(); }
    public void method_5431() { for (class_1265 l : listeners) l.onInventoryChanged(this); }

    public class_1799 method_5441(int slot) {
        class_1799 old = stacks.set(slot, class_1799.field_8037);
        if (!old.method_7960()) method_5431();
        return old;
    }

    public List<class_1799> method_24514() {
        List<class_1799> taken = new ArrayList<>();
        for (int i = 0; i < stacks.size(); i++)
            if (!stacks.get(i).method_7960()) taken.add(stacks.set(i, class_1799.field_8037));
        if (!taken.isEmpty()) method_5431();
        return taken;
    }
}
