// Stand-in for Minecraft's TextFieldWidget (intermediary class_342): a one-line text box with a length limit, typing, backspace, focus and a change listener.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 implements class_364, class_4068 {
    private final class_327 textRenderer;
    public final int x, y, width, height;
    private String text = "";
    private int maxLength = 32;
    private Consumer<String> listener;
    private class_2561 placeholder;
    private boolean focused;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        this.textRenderer = textRenderer; this.x = x; this.y = y; this.width = width; this.height = height;
    }

    public void method_1880(int max) { maxLength = max; method_1852(text); }
    public void method_1863(Consumer<String> listener) { this.listener = listener; }
    public void method_47404(class_2561 placeholder) { this.placeholder = placeholder; }

    public void method_1852(String next) {
        if (next.length() > maxLength) next = next.substring(0, maxLength);
        if (!next.equals(text)) changed(next);
    }

    private void changed(String next) {
        text = next;
        if (listener != null) listener.accept(next);
    }

    public boolean method_20315() { return focused; }
    @Override public void setFocused(boolean focused) { this.focused = focused; }

    @Override public boolean charTyped(char chr) {
        // Only control characters are refused here, whereas Minecraft also refuses the section
        // sign and delete.
        if (!focused || chr < ' ' || text.length() >= maxLength) return false;
        changed(text + chr);
        return true;
    }

    @Override public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (!focused || keyCode != 259) return false;
        // With no cursor, backspace removes the last character, whereas Minecraft deletes before
        // its cursor.
        if (!text.isEmpty()) changed(text.substring(0, text.length() - 1));
        return true;
    }

    @Override public boolean isMouseOver(double mx, double my) { return mx >= x && mx < x + width && my >= y && my < y + height; }
    @Override public boolean method_25402(double mx, double my, int button) { return isMouseOver(mx, my); }

    @Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        boolean empty = text.isEmpty();
        if (empty && placeholder == null) return;
        context.method_51433(textRenderer, empty ? placeholder.getString() : text, x + 4, y + (height - 8) / 2,
                empty ? 0xFF707070 : 0xFFE0E0E0, true);
    }
}
