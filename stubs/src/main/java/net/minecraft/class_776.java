// Stand-in for Minecraft's BlockRenderManager: prints each block drawn, its centre and yaw.
package net.minecraft;

import java.util.Locale;

import org.joml.Vector3f;

public class class_776 {
    /**
     * Light, overlay and consumers are ignored.
     */
    public void method_3353(class_2680 state, class_4587 matrices, class_4597 consumers, int light, int overlay) {
        Vector3f centre = matrices.transformPosition(new Vector3f(0.5F));
        Vector3f facing = matrices.transformDirection(new Vector3f(1.0F, 0.0F, 0.0F));
        double yaw = (Math.toDegrees(Math.atan2(-facing.z, facing.x)) + 360.0) % 360.0;
        class_310.out.printf(Locale.ROOT, "block %s at %.2f %.2f %.2f yaw %.1f%n", class_7923.field_41175.method_10221(state.method_26204()), centre.x, centre.y, centre.z, yaw);
    }
}
