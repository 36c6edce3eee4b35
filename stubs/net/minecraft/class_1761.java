// Stand-in for Minecraft's ItemGroup (intermediary class_1761): a creative tab whose entries come from ItemGroupEvents.
package net.minecraft;

import java.util.*;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    private final Supplier<class_1799> icon;
    private final class_2561 displayName;

    class_1761(Supplier<class_1799> icon, class_2561 displayName) { this.icon = icon; this.displayName = displayName; }

    public class_1799 getIcon() { return icon.get(); }
    public class_2561 getDisplayName() { return displayName; }

    /**
     * Rebuilt from ItemGroupEvents listeners on each call, and empty for an unregistered group;
     * Minecraft keeps a cached list of entries.
     */
    public List<class_1799> getDisplayStacks() {
        List<class_1799> stacks = new ArrayList<>();
        class_5321<class_1761> key = class_7923.field_44687.getKey(this);
        if (key != null) ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(item -> stacks.add(new class_1799(item)));
        return stacks;
    }

    public static class class_7913 {
        private Supplier<class_1799> icon = () -> class_1799.field_8037;
        private class_2561 displayName = class_2561.method_43470("");

        public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }
        public class_7913 method_47321(class_2561 displayName) { this.displayName = displayName; return this; }
        public class_1761 method_47324() { return new class_1761(icon, displayName); }
    }

    @FunctionalInterface
    public interface class_7704 {
        void method_45421(class_1935 item);
    }
}
