// Stand-in for Minecraft's EntityHitResult (intermediary class_3966): the hit UseEntityCallback gets; the host passes none.
package net.minecraft;

public class class_3966 {}
