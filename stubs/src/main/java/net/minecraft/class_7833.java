// Stand-in for Minecraft's RotationAxis.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public interface class_7833 {
    /**
     * Lacks Minecraft's radian rotation method.
     */
    Quaternionf rotationDegrees(float degrees);

    static class_7833 method_46356(Vector3f axis) {
        return degrees -> new Quaternionf().rotationAxis((float) Math.toRadians(degrees), axis);
    }
}
