// Stand-in for Minecraft's ServerPlayerEntity (intermediary class_3222): keeps chat and action-bar lines, opens menus, checks and syncs the open menu each tick.
package net.minecraft;

import java.util.*;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987;
    private final List<String> messages = new ArrayList<>(), actionBar = new ArrayList<>();

    public class_3222(class_3218 world, String name) {
        super(world, name);
        field_13987 = new class_3244(this);
    }

    /**
     * Messages are only recorded as plain strings, split by the overlay flag, not sent to any
     * client.
     */
    public void method_7353(class_2561 message, boolean overlay) { (overlay ? actionBar : messages).add(message.getString()); }
    public List<String> messages() { return messages; }
    public List<String> actionBar() { return actionBar; }
    public OptionalInt method_17355(class_3908 factory) { return class_1703.open(this, factory); }

    public void tickScreen() {
        if (field_7512 == null) return;
        class_310 client = class_310.method_1551();
        class_746 mirror = client.field_1724 != null && client.field_1724.server == this ? client.field_1724 : null;
        if (!field_7512.method_7597(this)) {
            field_7512 = null;
            if (mirror != null) {
                mirror.field_7512 = null;
                client.setScreen(null);
            }
        } else if (mirror != null && mirror.field_7512 != null) {
            field_7512.syncTo(mirror.field_7512);
        }
    }
}
