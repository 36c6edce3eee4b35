// Stand-in for Minecraft's MatrixStack (intermediary class_4587): a stack of scale factors only.
package net.minecraft;

import java.util.*;

public class class_4587 {
    private final Deque<float[]> stack = new ArrayDeque<>(List.of(new float[] {1, 1, 1}));

    public void push() { stack.push(stack.peek().clone()); }
    public void pop() { stack.pop(); }

    /**
     * Only scale is kept, unlike Minecraft's full position and normal matrices.
     */
    public void method_22905(float x, float y, float z) {
        float[] s = stack.peek();
        s[0] *= x; s[1] *= y; s[2] *= z;
    }

    public float scaleX() { return stack.peek()[0]; }
    public float scaleY() { return stack.peek()[1]; }
    public float scaleZ() { return stack.peek()[2]; }
}
