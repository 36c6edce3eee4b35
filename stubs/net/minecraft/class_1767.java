// Stand-in for Minecraft's DyeColor (intermediary class_1767): the 16 dye colours in id order with an ARGB colour each.
package net.minecraft;

public enum class_1767 {
    WHITE("white", 0xFFF0F0F0), ORANGE("orange", 0xFFF08020), MAGENTA("magenta", 0xFFC040C0), LIGHT_BLUE("light_blue", 0xFF60A8E8),
    YELLOW("yellow", 0xFFF8D030), LIME("lime", 0xFF80C828), PINK("pink", 0xFFF0A0B8), GRAY("gray", 0xFF484848),
    LIGHT_GRAY("light_gray", 0xFF989890), CYAN("cyan", 0xFF209098), PURPLE("purple", 0xFF783098), BLUE("blue", 0xFF304098),
    BROWN("brown", 0xFF784828), GREEN("green", 0xFF506818), RED("red", 0xFFA82828), BLACK("black", 0xFF181818);

    private final String name;
    private final int color;

    class_1767(String name, int color) { this.name = name; this.color = color; }

    public int method_7789() { return ordinal(); }
    public String method_7792() { return name; }
    public int method_7787() { return color; }
    public static class_1767 method_7791(int id) { return id >= 0 && id < 16 ? values()[id] : WHITE; }
}
