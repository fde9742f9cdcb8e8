// Stand-in for Minecraft's ClientWorld: a block-less state (air) where none was set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_638 {
    final Map<class_2338, class_2680> states = new HashMap<>();
    long time;

    public long method_8510() {
        return time;
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, new class_2680(null));
    }
}
