// Stand-in for Minecraft's MathHelper (intermediary class_3532): clamps, trigonometry, lerp, angle clamp.
package net.minecraft;

public final class class_3532 {
    public static int method_15340(int v, int min, int max) { return Math.max(min, Math.min(max, v)); }
    public static float method_15363(float v, float min, float max) { return Math.max(min, Math.min(max, v)); }
    public static float method_15374(float a) { return (float) Math.sin(a); }
    public static float method_15362(float a) { return (float) Math.cos(a); }
    public static int method_15386(float v) { return (int) Math.ceil(v); }
    public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }

    // Keeps value within delta degrees of mean, measured along the shorter way round.
    public static float method_20306(float value, float mean, float delta) {
        float d = (value - mean) % 360f;
        if (d >= 180f) d -= 360f;
        if (d < -180f) d += 360f;
        return mean + method_15363(d, -delta, delta);
    }
}
