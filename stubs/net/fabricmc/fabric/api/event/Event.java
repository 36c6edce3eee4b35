// Stand-in for Fabric API's Event: array-backed listeners behind one invoker built by the event's own rule.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.*;
import java.util.function.Function;

public final class Event<T> {
    private final Function<T[], T> invokerFactory;
    private T[] listeners;
    private T invoker;

    @SuppressWarnings("unchecked")
    Event(Class<? super T> type, Function<T[], T> invokerFactory) {
        this.invokerFactory = invokerFactory;
        listeners = (T[]) Array.newInstance(type, 0);
        invoker = invokerFactory.apply(listeners);
    }

    public T invoker() { return invoker; }

    /**
     * Unlike Fabric's array-backed event, registration here is not synchronized and there is no
     * overload taking a phase, so listeners always run in plain registration order.
     */
    public void register(T listener) {
        listeners = Arrays.copyOf(listeners, listeners.length + 1);
        listeners[listeners.length - 1] = Objects.requireNonNull(listener);
        invoker = invokerFactory.apply(listeners);
    }
}
