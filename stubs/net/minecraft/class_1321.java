// Stand-in for Minecraft's TameableEntity (intermediary class_1321): owner uuid, tamed, sitting and sitting pose, saved in NBT.
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1429 implements class_6025 {
    private UUID owner;
    private boolean tamed, sitting, sittingPose;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }

    public UUID method_6139() { return owner; }
    public class_1924 method_48926() { return method_37908(); }
    public class_1309 method_35057() { return owner == null ? null : method_37908().getPlayerByUuid(owner); }
    public boolean method_6171(class_1309 entity) { return entity != null && entity.method_5667().equals(owner); }
    public boolean isTamed() { return tamed; }
    /**
     * The updateAttributes flag is ignored in this stub, while Minecraft then updates the
     * attributes for the tamed state.
     */
    public void method_6173(boolean tamed, boolean updateAttributes) { this.tamed = tamed; }

    public void method_6170(class_1657 player) {
        method_6173(true, true);
        owner = player.method_5667();
    }

    public boolean method_24345() { return sitting; }
    public void method_24346(boolean sitting) { this.sitting = sitting; }
    public boolean method_6172() { return sittingPose; }
    public void setInSittingPose(boolean pose) { sittingPose = pose; }

    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        if (owner != null) nbt.method_10582("Owner", owner.toString());
        nbt.method_10556("Tamed", tamed);
        nbt.method_10556("Sitting", sitting);
    }

    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        owner = nbt.method_10545("Owner") ? UUID.fromString(nbt.method_10558("Owner")) : null;
        tamed = nbt.method_10577("Tamed");
        sittingPose = sitting = nbt.method_10577("Sitting");
    }
}
