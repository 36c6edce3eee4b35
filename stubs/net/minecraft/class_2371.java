// Stand-in for Minecraft's DefaultedList (intermediary class_2371): a fixed-size list whose empty slots hold a default.
package net.minecraft;

import java.util.*;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> list;
    private final E empty;

    private class_2371(int size, E empty) { list = new ArrayList<>(Collections.nCopies(size, empty)); this.empty = empty; }

    public static <E> class_2371<E> ofSize(int size, E empty) { return new class_2371<>(size, Objects.requireNonNull(empty)); }

    @Override public E get(int i) { return list.get(i); }
    @Override public E set(int i, E e) { return list.set(i, Objects.requireNonNull(e)); }
    @Override public int size() { return list.size(); }
    @Override public void clear() { Collections.fill(list, empty); }
}
