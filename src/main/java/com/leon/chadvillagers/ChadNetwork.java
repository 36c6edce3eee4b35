/*
 * Defines the client-to-server Rename payload and registers its codec and a global server
 * receiver. The receiver acts only when the sender's open handler (field_7512) is a
 * ChadScreenHandler that passes method_7597. It then cleans the name with class_3544.method_57180,
 * trims it, and sets it as the custom name of that menu's chad.
 */
package com.leon.chadvillagers;

import io.netty.buffer.ByteBuf;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3544;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public final class ChadNetwork {

    public static final int MAX_NAME = 32;

    public record Rename(String name) implements class_8710 {
        public static final class_8710.class_9154<Rename> ID = new class_8710.class_9154<>(ChadVillagers.id("rename"));
        /**
         * MAX_NAME, 32, is the length limit handed to the string codec.
         */
        public static final class_9139<ByteBuf, Rename> CODEC = class_9135.method_56364(MAX_NAME).method_56432(Rename::new, Rename::name);

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    private ChadNetwork() {
    }

    public static void register() {
        PayloadTypeRegistry.playC2S().register(Rename.ID, Rename.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(Rename.ID, ChadNetwork::rename);
    }

    private static void rename(Rename payload, ServerPlayNetworking.Context context) {
        class_3222 player = context.player();
        if (!(player.field_7512 instanceof ChadScreenHandler menu)) return;
        if (!menu.method_7597(player)) return;

        String name = class_3544.method_57180(payload.name()).trim();
        // A name that is empty after trimming sets null, so sending only spaces removes the
        // current name.
        menu.getChad().method_5665(name.isEmpty() ? null : class_2561.method_43470(name));
    }
}
