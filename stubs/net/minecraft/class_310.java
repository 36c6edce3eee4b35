// Stand-in for Minecraft's MinecraftClient (intermediary class_310): the one client of the shared world; holds the joined player, the open screen, fires the HUD event and builds entity renderers.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public class_636 field_1761;
    private final class_1144 sounds = new class_1144();
    private final class_340 debugHud = new class_340();
    private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();
    private class_3222 serverPlayer;
    private class_437 screen;

    public static class_310 method_1551() { return INSTANCE; }
    public class_1144 method_1483() { return sounds; }
    public class_340 method_53526() { return debugHud; }

    public void join(class_3222 player) {
        serverPlayer = player;
        field_1687 = new class_638((class_3218) player.method_37908());
        field_1724 = new class_746(player, field_1687);
        field_1761 = new class_636();
    }

    public class_3222 serverPlayer() { return serverPlayer; }
    public class_437 currentScreen() { return screen; }

    public void setScreen(class_437 next) {
        screen = next;
        // Always 400 by 300 here, unlike Minecraft, which uses the window's scaled size.
        if (next != null) next.init(this, 400, 300);
    }

    public void renderHud(class_332 context) { HudRenderCallback.EVENT.invoker().onHudRender(context, () -> 1.0F); }

    // The renderer for the entity's type, built once from EntityRendererRegistry; null when none is registered.
    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<T> getRenderer(T entity) {
        class_1299<?> type = entity.method_5864();
        class_5617<?> factory = EntityRendererRegistry.factories().get(type);
        if (factory == null) return null;
        return (class_897<T>) renderers.computeIfAbsent(type, t -> factory.create(new class_5617.class_5618()));
    }
}
