// Stand-in for Minecraft's TradeOfferList (intermediary class_1916): a villager's offers, one string each.
package net.minecraft;

import java.util.ArrayList;

public class class_1916 extends ArrayList<String> {
    public class_1916 method_53882() {
        class_1916 copy = new class_1916();
        copy.addAll(this);
        return copy;
    }
}
