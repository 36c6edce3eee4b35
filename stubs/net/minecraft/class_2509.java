// Stand-in for Minecraft's NbtOps (intermediary class_2509): builds and reads NBT tags for codecs.
package net.minecraft;

import com.mojang.serialization.DynamicOps;
import java.util.Map;

public final class class_2509 implements DynamicOps<class_2520> {
    public static final class_2509 field_11560 = new class_2509();

    private class_2509() {}

    public class_2520 createString(String v) { return new class_2520.Value(v); }
    public class_2520 createInt(int v) { return new class_2520.Value(v); }

    public class_2520 createMap(Map<String, class_2520> map) {
        class_2487 c = new class_2487();
        map.forEach(c::method_10566);
        return c;
    }

    /**
     * A tag that is not a number reads as 0 in this stub, where NbtOps gives an error result
     * instead.
     */
    public int getInt(class_2520 tag) { return tag instanceof class_2520.Value v && v.value() instanceof Number n ? n.intValue() : 0; }
}
