// Stand-in for Minecraft's ParentElement (intermediary class_4069): an element with children, one of them focused.
package net.minecraft;

public interface class_4069 extends class_364 {
    void method_25395(class_364 focused);
}
