// Stand-in for Minecraft's Merchant (intermediary class_1915): has offers and experience.
package net.minecraft;

public interface class_1915 {
    class_1916 method_8264();
    int method_19269();
}
