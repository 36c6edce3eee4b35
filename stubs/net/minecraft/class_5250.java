// Stand-in for Minecraft's MutableText (intermediary class_5250): literal or translated text (formatting is not kept: nothing reads it).
package net.minecraft;

import java.util.*;

public class class_5250 implements class_2561 {
    private final String text;
    private final Object[] args; // null: literal text

    class_5250(String text, Object[] args) { this.text = text; this.args = args; }

    public class_5250 method_27692(class_124 formatting) { return this; }

    @Override public String getString() {
        if (args == null) return text;
        String template = class_2561.LANGUAGE.getOrDefault(text, text);
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) values[i] = args[i] instanceof class_5348 t ? t.getString() : args[i];
        try {
            return String.format(Locale.ROOT, template, values);
        } catch (IllegalFormatException e) {
            return template;
        }
    }

    @Override public String toString() { return getString(); }
}
