// Stand-in for Mojang DataFixerUpper's DynamicOps: creates and reads values of a serialized format T.
package com.mojang.serialization;

import java.util.Map;

public interface DynamicOps<T> {
    T createString(String value);
    T createInt(int value);
    T createMap(Map<String, T> map);
    int getInt(T input);
}
