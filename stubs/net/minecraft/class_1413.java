// Stand-in for Minecraft's MobVisibilityCache (intermediary class_1413): asks the mob whether it can see an entity.
package net.minecraft;

public class class_1413 {
    private final class_1308 mob;

    public class_1413(class_1308 mob) { this.mob = mob; }

    public boolean method_6369(class_1297 e) { return mob.method_6057(e); }
}
