// Stand-in for Minecraft's TextRenderer (intermediary class_327): measures text at 6 pixels a character.
package net.minecraft;

public class class_327 {
    /**
     * Fixed 6 pixels per character, unlike Minecraft's per-glyph widths.
     */
    public int method_1727(String text) { return 6 * text.length(); }
    public int method_27525(class_5348 text) { return method_1727(text.getString()); }
}
