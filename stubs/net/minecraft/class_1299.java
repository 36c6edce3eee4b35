// Stand-in for Minecraft's EntityType (intermediary class_1299): a factory with box dimensions; the vanilla types the mod meets, registered with default attributes.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class class_1299<T extends class_1297> {
    // Plain stand-in stats, not the game's: one humanoid size and one hostile build, a bigger ravager, small crawlers.
    public static final class_1299<class_1646> VILLAGER = reg("villager", class_1646::new, 0.6f, 1.95f, attrs(20, 0, 0.5, 16, 0, 0));
    public static final class_1299<class_1642> ZOMBIE = reg("zombie", class_1642::new, 0.6f, 1.95f, hostile());
    public static final class_1299<class_1641> field_6054 = reg("zombie_villager", class_1641::new, 0.6f, 1.95f, hostile());
    public static final class_1299<class_1590> ZOMBIFIED_PIGLIN = reg("zombified_piglin", class_1590::new, 0.6f, 1.95f, hostile());
    public static final class_1299<class_1604> PILLAGER = reg("pillager", class_1604::new, 0.6f, 1.95f, hostile());
    public static final class_1299<class_1632> VINDICATOR = reg("vindicator", class_1632::new, 0.6f, 1.95f, hostile());
    public static final class_1299<class_1564> EVOKER = reg("evoker", class_1564::new, 0.6f, 1.95f, hostile());
    public static final class_1299<class_1581> ILLUSIONER = reg("illusioner", class_1581::new, 0.6f, 1.95f, hostile());
    public static final class_1299<class_1584> RAVAGER = reg("ravager", class_1584::new, 1.9f, 2.2f, attrs(100, 10, 0.3, 16, 0, 0.5));
    public static final class_1299<class_1547> SKELETON = reg("skeleton", class_1547::new, 0.6f, 1.95f, hostile());
    public static final class_1299<class_1628> SPIDER = reg("spider", class_1628::new, 1.0f, 1.0f, hostile());
    public static final class_1299<class_1621> SLIME = reg("slime", class_1621::new, 1.0f, 1.0f, hostile());
    public static final class_1299<class_1548> CREEPER = reg("creeper", class_1548::new, 0.6f, 1.95f, hostile());
    public static final class_1299<class_1560> ENDERMAN = reg("enderman", class_1560::new, 0.6f, 1.95f, hostile());
    public static final class_1299<class_1542> ITEM = reg("item", class_1542::new, 0.25f, 0.25f, null);
    public static final class_1299<class_1657> PLAYER = reg("player", null, 0.6f, 1.8f, attrs(20, 1, 0.1, 16, 0, 0));

    private final class_4049<T> factory;
    final float width, height;

    private class_1299(class_4049<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static class_5132.class_5133 hostile() { return attrs(20, 3, 0.25, 16, 0, 0); }

    private static class_5132.class_5133 attrs(double health, double damage, double speed, double follow, double armor, double knockbackResistance) {
        return class_1308.method_26828().method_26868(class_5134.field_23716, health).method_26868(class_5134.field_23721, damage)
                .method_26868(class_5134.field_23719, speed).method_26868(class_5134.field_23717, follow)
                .method_26868(class_5134.field_23724, armor).method_26868(class_5134.field_23718, knockbackResistance);
    }

    @SuppressWarnings("unchecked")
    private static <T extends class_1297> class_1299<T> reg(String id, class_4049<T> factory, float w, float h, class_5132.class_5133 attributes) {
        class_1299<T> type = class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(id), new class_1299<>(factory, w, h));
        if (attributes != null) FabricDefaultAttributeRegistry.register((class_1299<? extends class_1309>) type, attributes);
        return type;
    }

    public T method_5883(class_1937 world) { return factory == null ? null : factory.create(this, world); }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6f, height = 1.8f;

        private class_1300(class_4049<T> factory) { this.factory = factory; }

        /**
         * The spawn group is ignored in this stub; the game's builder keeps it for the built type.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) { return new class_1300<>(factory); }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> method_5905(String id) { return new class_1299<>(factory, width, height); }
    }
}
