// Stand-in for Minecraft's BlockState (intermediary class_2680): air, a solid block or lava.
package net.minecraft;

public final class class_2680 {
    public static final class_2680 AIR = new class_2680(false, false), STONE = new class_2680(true, false),
            LAVA = new class_2680(false, true);
    private final boolean solid;
    private final class_3610 fluid;

    private class_2680(boolean solid, boolean lava) { this.solid = solid; fluid = new class_3610(lava); }

    /**
     * World, position and side are ignored here, whereas Minecraft tests the shape of that face.
     */
    public boolean method_26206(class_1922 world, class_2338 pos, class_2350 side) { return solid; }
    public boolean method_51366() { return solid; }
    public class_3610 fluid() { return fluid; }
}
