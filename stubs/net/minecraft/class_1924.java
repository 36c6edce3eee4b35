// Stand-in for Minecraft's EntityView (intermediary class_1924): entity queries of a world.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public interface class_1924 {
    <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter);
    List<? extends class_1657> method_18456();
    class_1657 getPlayerByUuid(UUID id);
}
