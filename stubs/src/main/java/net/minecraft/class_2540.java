// Stand-in for Minecraft's PacketByteBuf.
package net.minecraft;

import java.util.ArrayDeque;

/**
 * Queues objects; Minecraft's buffer encodes bytes.
 */
public class class_2540 extends ArrayDeque<Object> {
    public class_2540 method_10804(int value) {
        add(value);
        return this;
    }

    public int method_10816() {
        return (Integer) remove();
    }

    public class_2540 method_10814(String text) {
        add(text);
        return this;
    }

    public String method_19772() {
        return (String) remove();
    }
}
