// Stand-in for Minecraft's ScreenHandler (intermediary class_1703): a menu's slots, synced int properties,
// shift-click merging, and (host) opening a menu for a player on both sides of the loopback.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.*;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;

public abstract class class_1703 {
    private static int nextSyncId;
    private final class_3917<?> type;
    // class_2371 is fixed-size, so each added slot rebuilds the list one longer.
    public class_2371<class_1735> field_7761 = class_2371.ofSize(0, new class_1735(null, 0, 0, 0));
    public final int field_7763;
    private final List<class_3913> properties = new ArrayList<>();

    protected class_1703(class_3917<?> type, int syncId) { this.type = type; field_7763 = syncId; }


    protected class_1735 method_7621(class_1735 slot) {
        int n = field_7761.size();
        class_2371<class_1735> grown = class_2371.ofSize(n + 1, slot);
        for (int i = 0; i < n; i++) grown.set(i, field_7761.get(i));
        slot.id = n;
        field_7761 = grown;
        return slot;
    }

    protected void method_17360(class_3913 delegate) { properties.add(delegate); }

    public boolean method_7604(class_1657 player, int id) { return false; }
    public abstract class_1799 method_7601(class_1657 player, int index);
    public abstract boolean method_7597(class_1657 player);
    public class_1799 quickMove(class_1657 player, int index) { return method_7601(player, index); }

    // Pass 0 tops up stacks of the same item, pass 1 fills empty slots; each within slot and stack limits.
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++)
            for (int k = 0; k < end - start && !stack.method_7960(); k++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - k : start + k);
                class_1799 held = slot.method_7677();
                // Matches on item alone; Minecraft also requires equal components before merging
                // stacks.
                boolean fits = pass == 0 ? !held.method_7960() && held.method_7909() == stack.method_7909() : held.method_7960();
                if (!fits || !slot.method_7680(stack)) continue;
                int n = Math.min(Math.min(slot.method_7675(), stack.getMaxCount()) - held.getCount(), stack.getCount());
                if (n <= 0) continue;
                if (pass == 0) { held.setCount(held.getCount() + n); slot.method_7668(); }
                else { class_1799 put = stack.method_7972(); put.setCount(n); slot.method_53512(put); }
                stack.setCount(stack.getCount() - n);
                moved = true;
            }
        return moved;
    }

    public void syncTo(class_1703 client) {
        if (client == null) return;
        for (int d = 0; d < Math.min(properties.size(), client.properties.size()); d++) {
            class_3913 from = properties.get(d), to = client.properties.get(d);
            for (int i = 0; i < Math.min(from.method_17389(), to.method_17389()); i++) to.method_17391(i, from.method_17390(i));
        }
    }

    public static OptionalInt open(class_3222 player, class_3908 factory) {
        // Ids climb without bound; Minecraft cycles each player's ids from 1 to 100.
        int syncId = ++nextSyncId;
        class_1703 server = factory.createMenu(syncId, player.method_31548(), player);
        if (server == null) return OptionalInt.empty();
        player.field_7512 = server;
        class_310 mc = class_310.method_1551();
        class_1661 inventory = mc.field_1724.method_31548();
        // The client menu is built in process from the same factory; Minecraft sends the client a
        // packet to open it.
        class_1703 client = factory instanceof ExtendedScreenHandlerFactory<?> ext && server.type instanceof ExtendedScreenHandlerType<?, ?> t
            ? clientMenu(t, ext.getScreenOpeningData(player), syncId, inventory)
            : factory.createMenu(syncId, inventory, mc.field_1724);
        mc.field_1724.field_7512 = client;
        // Copies property values straight across; Minecraft sends them to the client in packets.
        server.syncTo(client);
        class_437 screen = class_3929.create(server.type, client, inventory, factory.method_5476());
        if (screen != null) mc.setScreen(screen);
        return OptionalInt.of(syncId);
    }

    // The opening data travels through the type's codec as real bytes.
    @SuppressWarnings("unchecked")
    private static <T extends class_1703, D> class_1703 clientMenu(ExtendedScreenHandlerType<T, D> type, Object data, int syncId, class_1661 inventory) {
        ByteBuf buf = Unpooled.buffer();
        type.getPacketCodec().encode(buf, (D) data);
        return type.create(syncId, inventory, type.getPacketCodec().decode(buf));
    }
}
