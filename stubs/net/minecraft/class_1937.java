// Stand-in for Minecraft's World (intermediary class_1937): shared entity list, block map over a stone floor, overlays, recorded sounds.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1924, class_1922, class_1936, class_1945 {
    public boolean field_9236;
    final List<class_1297> entities;
    final Map<class_2338, class_2680> blocks;
    final Map<Integer, class_2338> breaking;
    final List<class_3414> sounds;
    final List<Integer> events;
    final class_5819 random;
    final class_5455 registries;
    private class_8109 damageSources;

    class_1937(long seed) {
        entities = new ArrayList<>(); blocks = new HashMap<>(); breaking = new HashMap<>(); sounds = new ArrayList<>();
        events = new ArrayList<>(); random = new class_5819(seed); registries = new class_5455() {};
    }

    /**
     * Shares every list and map with the given world and marks itself client side; Minecraft keeps
     * separate client and server worlds.
     */
    class_1937(class_1937 o) {
        entities = o.entities; blocks = o.blocks; breaking = o.breaking; sounds = o.sounds; events = o.events;
        random = o.random; registries = o.registries; field_9236 = true;
    }

    public List<class_1297> entities() { return Collections.unmodifiableList(entities); }

    public boolean method_8649(class_1297 e) {
        if (entities.contains(e)) return false;
        return entities.add(e);
    }

    public class_1297 method_8469(int id) {
        for (class_1297 e : entities) if (e.method_5628() == id && !e.method_31481()) return e;
        return null;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (class_1297 e : entities)
            if (type.isInstance(e) && !e.method_31481() && e.method_5829().intersects(box) && filter.test(type.cast(e)))
                out.add(type.cast(e));
        return out;
    }

    public List<class_3222> method_18456() {
        List<class_3222> out = new ArrayList<>();
        for (class_1297 e : entities) if (e instanceof class_3222 p && !p.method_31481()) out.add(p);
        return out;
    }

    public class_1657 getPlayerByUuid(UUID id) {
        for (class_3222 p : method_18456()) if (p.method_5667().equals(id)) return p;
        return null;
    }

    public void setBlock(class_2338 pos, class_2680 state) { blocks.put(pos.method_10062(), state); }

    public class_2680 method_8320(class_2338 pos) {
        class_2680 s = blocks.get(pos);
        // Unset positions give stone below y 0 and air elsewhere, in place of chunk data.
        return s != null ? s : pos.method_10264() < 0 ? class_2680.STONE : class_2680.AIR;
    }

    public class_3610 method_8316(class_2338 pos) { return method_8320(pos).fluid(); }

    public void method_8517(int id, class_2338 pos, int stage) {
        if (stage >= 0 && stage < 10) breaking.put(id, pos.method_10062()); else breaking.remove(id);
    }

    public Map<Integer, class_2338> breaking() { return breaking; }

    public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        // Only records the sound; position, volume and pitch are dropped and nothing plays.
        sounds.add(sound);
    }

    public List<class_3414> sounds() { return sounds; }

    public void method_8444(class_1657 player, int event, class_2338 pos, int data) { events.add(event); }

    public List<Integer> events() { return events; }

    public class_5819 method_8409() { return random; }

    public class_8109 getDamageSources() {
        if (damageSources == null) damageSources = new class_8109(this);
        return damageSources;
    }

    public class_5455 getRegistryManager() { return registries; }
}
