// Stand-in for Minecraft's LivingEntityRenderer (intermediary class_922): poses the model, scales, draws the base layer (unless invisible) and every feature.
package net.minecraft;

import java.util.*;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M model;
    private final List<class_3887<T, M>> features = new ArrayList<>();

    public class_922(class_5617.class_5618 context, M model, float shadowRadius) { super(context); this.model = model; }

    public final boolean method_4046(class_3887<T, M> feature) { return features.add(feature); }
    @Override public M getModel() { return model; }
    public List<class_3887<T, M>> features() { return features; }

    protected void method_4042(T entity, class_4587 matrices, float tickDelta) {}

    @Override public void render(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.push();
        float age = entity.field_6012 + tickDelta;
        float headYaw = ((entity.field_6241 - entity.field_6283) % 360 + 540) % 360 - 180;
        float pitch = entity.method_36455();
        // Limb angle and distance are zero here, while Minecraft reads them from the entity's limb
        // animator.
        model.method_2819(entity, 0, 0, age, headYaw, pitch);
        method_4042(entity, matrices, tickDelta);
        if (!entity.method_5767())
            model.method_2828(matrices, vertexConsumers.getBuffer(class_1921.method_23578(method_3931(entity))), light, class_4608.field_21444, -1);
        for (class_3887<T, M> f : features) f.method_4199(matrices, vertexConsumers, light, entity, 0, 0, tickDelta, age, headYaw, pitch);
        matrices.pop();
    }
}
