// Stand-in for Minecraft's HandledScreen (intermediary class_465): a centred menu screen drawing background, slot items, foreground and the hovered slot's tooltip.
package net.minecraft;

import java.util.*;

/**
 * Closing sets both players' open menu to null and sends no packet, unlike Minecraft's
 * HandledScreen, whose client sends a close packet and returns to the player's own inventory menu.
 */
public abstract class class_465<T extends class_1703> extends class_437 {
    public final T field_2797;
    public final class_2561 field_29347 = class_2561.method_43471("container.inventory");
    public int field_2776, field_2800, field_2792 = 176, field_2779 = 166;
    public class_1735 field_2787;

    public class_465(T handler, class_1661 inventory, class_2561 title) { super(title); field_2797 = handler; }

    @Override protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    protected void method_2388(class_332 context, int mouseX, int mouseY) {}

    @Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        super.method_25394(context, mouseX, mouseY, delta);
        field_2787 = null;
        for (class_1735 slot : field_2797.field_7761) {
            if (!slot.method_7682()) continue;
            int sx = field_2776 + slot.x, sy = field_2800 + slot.y;
            context.method_51427(slot.method_7677(), sx, sy);
            if (mouseX >= sx && mouseX < sx + 16 && mouseY >= sy && mouseY < sy + 16) field_2787 = slot;
        }
        context.translate(field_2776, field_2800);
        method_2388(context, mouseX, mouseY);
        context.translate(-field_2776, -field_2800);
        if (field_2787 != null && field_2787.method_7681())
            context.method_51434(field_22793, method_51454(field_2787.method_7677()), mouseX, mouseY);
    }

    protected List<class_2561> method_51454(class_1799 stack) { return new ArrayList<>(stack.getTooltip()); }

    // Closing drops the client menu and, as the close packet would, the server player's menu.
    @Override public void close() {
        if (field_22787.field_1724 != null) field_22787.field_1724.field_7512 = null;
        if (field_22787.serverPlayer() != null) field_22787.serverPlayer().field_7512 = null;
        super.close();
    }
}
