// Stand-in for Minecraft's Entity (intermediary class_1297): id, uuid, position and box, name, flags, data tracker, attachments, removal, NBT.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public abstract class class_1297 implements class_1275 {
    private static final AtomicInteger IDS = new AtomicInteger();
    private final class_1299<?> type;
    private final class_1937 world;
    private final int id = IDS.incrementAndGet();
    private final class_5819 random;
    private final UUID uuid;
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    private double x, y, z;
    private float yaw, pitch;
    private class_5529 removal;
    class_2561 customName;
    private boolean invisible, sneaking;
    public int field_6012;
    protected final class_2945 field_6011;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        int seed = world.method_8409().method_43048(Integer.MAX_VALUE);
        random = new class_5819(seed);
        // The UUID comes from the world-random seed and the running id, unlike the game's random
        // version-4 UUID.
        uuid = new UUID(seed, id);
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        field_6011 = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) {}

    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    public int method_5628() { return id; }
    public UUID method_5667() { return uuid; }
    public class_5819 method_59922() { return random; }
    public class_5455 method_56673() { return world.getRegistryManager(); }
    public class_8109 method_48923() { return world.getDamageSources(); }

    public class_243 method_19538() { return new class_243(x, y, z); }
    public double method_23317() { return method_19538().field_1352; }
    public double method_23318() { return method_19538().field_1351; }
    public double method_23321() { return method_19538().field_1350; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        setPos(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    private float scale() { return this instanceof class_1309 l ? l.method_55693() : 1; }
    public double method_23323(double f) { return method_23318() + type.height * scale() * f; }

    public class_238 method_5829() {
        double w = type.width * scale() / 2, x = method_23317(), y = method_23318(), z = method_23321();
        return new class_238(x - w, y, z - w, x + w, y + type.height * scale(), z + w);
    }

    public class_2338 method_24515() { return class_2338.method_49637(method_23317(), method_23318(), method_23321()); }
    public class_2338 method_23312() { return class_2338.method_49637(method_23317(), method_23318() - 0.2, method_23321()); }
    /**
     * Only the fluid in the block at the feet is checked here; the game tracks lava height over
     * the whole bounding box.
     */
    public boolean method_5771() { return world.method_8316(method_24515()).method_15767(class_3486.field_15518); }

    public double method_5858(class_1297 o) {
        double dx = method_23317() - o.method_23317(), dy = method_23318() - o.method_23318(), dz = method_23321() - o.method_23321();
        return dx * dx + dy * dy + dz * dz;
    }

    public void method_5773() { field_6012++; }
    public boolean method_5805() { return !method_31481(); }
    public boolean method_31481() { return removal != null; }
    public void method_5650(class_5529 reason) { if (removal == null) removal = reason; }
    public void method_31472() { method_5650(class_5529.DISCARDED); }

    public boolean method_5643(class_1282 source, float amount) { return false; }
    /**
     * Removal alone makes an entity invulnerable in this stub; the game also honours the
     * invulnerable flag and fire immunity.
     */
    public boolean method_5679(class_1282 source) { return method_31481(); }
    public boolean method_5874(class_3218 world, class_1309 other) { return true; }
    public boolean method_7325() { return false; }
    public boolean method_5715() { return sneaking; }
    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }
    public boolean method_5767() { return invisible; }
    public void setInvisible(boolean invisible) { this.invisible = invisible; }

    public void method_5665(class_2561 name) { customName = name; }
    public boolean method_16914() { return customName != null; }

    public class_2561 method_5477() {
        return customName != null ? customName : class_2561.method_43471("entity." + class_7923.field_41177.method_10221(type).toString().replace(':', '.'));
    }

    public class_2561 method_5476() { return method_5477(); }

    public class_1269 interact(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        // The category is fixed and silent entities still play here; the game uses the entity's
        // own category and skips silent ones.
        world.method_43128(null, method_23317(), method_23318(), method_23321(), sound, class_3419.field_15254, volume, pitch);
    }

    public class_1542 method_5775(class_1799 stack) {
        if (stack.method_7960() || world.field_9236) return null;
        // No pickup delay is set here, unlike the game, which gives dropped items its default
        // delay.
        class_1542 item = new class_1542(world, method_23317(), method_23318(), method_23321(), stack);
        world.method_8649(item);
        return item;
    }

    @SuppressWarnings("unchecked")
    public <A> A getAttachedOrElse(AttachmentType<A> type, A fallback) {
        Object v = attachments.get(type);
        return v != null ? (A) v : fallback;
    }

    @SuppressWarnings("unchecked")
    public <A> A setAttached(AttachmentType<A> type, A value) {
        return (A) (value == null ? attachments.remove(type) : attachments.put(type, value));
    }

    protected void method_5652(class_2487 nbt) {}
    protected void method_5749(class_2487 nbt) {}

    @SuppressWarnings("unchecked")
    public void writeNbt(class_2487 nbt) {
        // Position is saved as one string here, not as the game's list of three doubles.
        nbt.method_10582("Pos", method_23317() + " " + method_23318() + " " + method_23321());
        nbt.method_10548("Yaw", yaw);
        nbt.method_10548("Pitch", pitch);
        if (customName != null) nbt.method_10582("CustomName", customName.getString());
        class_2487 att = new class_2487();
        attachments.forEach((t, v) -> att.method_10566(t.identifier().toString(),
                ((Codec<Object>) t.persistenceCodec()).encodeStart(class_2509.field_11560, v)));
        nbt.method_10566("Attachments", att);
        method_5652(nbt);
    }

    public void readNbt(class_2487 nbt) {
        String[] p = nbt.method_10558("Pos").split(" ");
        if (p.length == 3) setPos(Double.parseDouble(p[0]), Double.parseDouble(p[1]), Double.parseDouble(p[2]));
        yaw = nbt.method_10583("Yaw");
        pitch = nbt.method_10583("Pitch");
        // The name comes back as plain literal text, so styling or a translation key is lost.
        customName = nbt.method_10545("CustomName") ? class_2561.method_43470(nbt.method_10558("CustomName")) : null;
        class_2487 att = nbt.method_10562("Attachments");
        for (AttachmentType<?> t : AttachmentRegistry.types()) { // the stand-in's NbtOps reads only ints back
            String key = t.identifier().toString();
            if (att.method_10545(key))
                attachments.put(t, t.persistenceCodec().parse(class_2509.field_11560, new class_2520.Value(att.method_10550(key))));
        }
        method_5749(nbt);
    }

    public enum class_5529 { KILLED, DISCARDED }
}
