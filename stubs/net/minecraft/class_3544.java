// Stand-in for Minecraft's StringHelper (intermediary class_3544): removes section signs and control characters.
package net.minecraft;

public final class class_3544 {
    public static String method_57180(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) if (c != '\u00a7' && c >= 32 && c != 127) b.append(c);
        return b.toString();
    }
}
