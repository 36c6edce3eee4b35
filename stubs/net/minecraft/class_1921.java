// Stand-in for Minecraft's RenderLayer (intermediary class_1921): a layer is just the texture it draws with.
package net.minecraft;

public record class_1921(class_2960 texture) {
    public static class_1921 method_23578(class_2960 texture) { return new class_1921(texture); }
}
