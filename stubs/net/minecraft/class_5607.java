// Stand-in for Minecraft's TexturedModelData (intermediary class_5607): a part tree plus its texture size; createModel bakes a fresh ModelPart.
package net.minecraft;

public class class_5607 {
    private final class_5609 data;
    public final int width, height;

    private class_5607(class_5609 data, int width, int height) { this.data = data; this.width = width; this.height = height; }

    public static class_5607 method_32110(class_5609 data, int width, int height) { return new class_5607(data, width, height); }

    /**
     * Texture size goes unused here, unlike Minecraft's createModel.
     */
    public class_630 createModel() { return data.method_32111().bake("root"); }
}
