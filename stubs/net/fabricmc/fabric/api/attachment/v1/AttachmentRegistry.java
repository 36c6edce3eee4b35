// Stand-in for Fabric API's AttachmentRegistry: creates persistent attachment types and lists them for loading.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.class_2960;

public final class AttachmentRegistry {
    private static final List<AttachmentType<?>> TYPES = new ArrayList<>();


    public static <A> AttachmentType<A> createPersistent(class_2960 id, Codec<A> codec) {
        AttachmentType<A> type = new AttachmentType<>(id, codec);
        TYPES.add(type);
        return type;
    }

    public static List<AttachmentType<?>> types() { return Collections.unmodifiableList(TYPES); }
}
