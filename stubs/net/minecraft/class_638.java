// Stand-in for Minecraft's ClientWorld (intermediary class_638): a client view sharing its server world's entities and blocks.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638(class_3218 server) { super(server); }
}
