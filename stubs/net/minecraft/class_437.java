// Stand-in for Minecraft's Screen (intermediary class_437): sized by init, keeps drawable children and the focused one; ESC closes it.
package net.minecraft;

import java.util.*;

public abstract class class_437 implements class_4069, class_4068 {
    public final class_2561 title;
    public class_310 field_22787;
    public int field_22789, field_22790;
    public class_327 field_22793;
    private final List<class_364> children = new ArrayList<>();
    private class_364 focused;

    protected class_437(class_2561 title) { this.title = title; }

    public void init(class_310 client, int width, int height) {
        field_22787 = client; field_22789 = width; field_22790 = height; field_22793 = new class_327();
        children.clear(); focused = null;
        method_25426();
    }

    protected void method_25426() {}

    protected <T extends class_364 & class_4068> T method_37063(T child) { children.add(child); return child; }

    public List<class_364> children() { return children; }
    public class_364 focused() { return focused; }

    @Override public void method_25395(class_364 element) {
        if (focused != null) focused.setFocused(false);
        focused = element;
        if (element != null) element.setFocused(true);
    }

    @Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_364 child : children) if (child instanceof class_4068 d) d.method_25394(context, mouseX, mouseY, delta);
    }

    // A click focuses the child under the mouse (or clears focus) and passes the click to it.
    @Override public boolean method_25402(double mouseX, double mouseY, int button) {
        // Unlike Minecraft, the first child under the mouse takes focus whatever its own click
        // handler returns.
        for (class_364 child : children) if (child.isMouseOver(mouseX, mouseY)) {
            method_25395(child);
            child.method_25402(mouseX, mouseY, button);
            return true;
        }
        method_25395(null);
        return false;
    }

    @Override public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape always closes the screen here, whereas Minecraft closes it only when
        // shouldCloseOnEsc allows.
        if (keyCode == 256) { close(); return true; }
        return focused != null && focused.method_25404(keyCode, scanCode, modifiers);
    }

    @Override public boolean charTyped(char chr) { return focused != null && focused.charTyped(chr); }

    public void close() { field_22787.setScreen(null); }
}
