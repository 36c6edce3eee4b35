// Stand-in for Minecraft's Nameable (intermediary class_1275): has a name, maybe a custom one.
package net.minecraft;

public interface class_1275 {
    class_2561 method_5477();
    boolean method_16914();
}
