// Stand-in for Minecraft's Tameable (intermediary class_6025): something with an owner.
package net.minecraft;

import java.util.UUID;

public interface class_6025 {
    UUID method_6139();
    class_1924 method_48926();
    class_1309 method_35057();
}
