/*
 * STAND-IN: the world the AR runtimes' stand-ins (com.huawei.hiar, com.google.ar.core) track. There
 * is one horizontal floor plane (y = 0, metres, y up) and the phone's camera above it: its position,
 * its tilt (pitch: 0 looks straight down, 90 at the horizon) and its heading (yaw about the vertical).
 * A screen point is cast through a pinhole camera (60° vertical field of view) onto the floor. Until a
 * test moves the phone with hold(), it is held 1.5 m above the origin, tilted 45° down the -z axis.
 */
package standin;

public final class ArScene {
    private static volatile float[] pose = {0f, 1.5f, 0f, 45f, 0f};

    private ArScene() {}

    /** The phone's camera at (x, height, z), [pitchDeg] up from straight down, turned [yawDeg] from -z towards +x. */
    public static void hold(float x, float height, float z, float pitchDeg, float yawDeg) {
        pose = new float[]{x, height, z, pitchDeg, yawDeg};
    }

    /**
     * Where the ray through screen point (sx, sy) of a w×h view meets the floor, as {x, y, z}, or null
     * when it points at or above the horizon.
     */
    public static float[] hitFloor(float sx, float sy, int w, int h) {
        float[] p = pose;
        double f = (h / 2.0) / Math.tan(Math.toRadians(30));
        // ray in camera space: x right, y up, z forward
        double cx = (sx - w / 2.0) / f, cy = -(sy - h / 2.0) / f, cz = 1;
        double pitch = Math.toRadians(p[3]), yaw = Math.toRadians(p[4]);
        // forward = down turned up by pitch; up = the screen's upward direction
        double fy = -Math.cos(pitch), fh = Math.sin(pitch);
        double uy = Math.sin(pitch), uh = Math.cos(pitch);
        double hx = Math.sin(yaw), hz = -Math.cos(yaw); // heading on the floor
        double rx = -hz, rz = hx;                       // right of the heading
        double dx = cz * fh * hx + cy * uh * hx + cx * rx;
        double dy = cz * fy + cy * uy;
        double dz = cz * fh * hz + cy * uh * hz + cx * rz;
        if (dy >= -1e-9) return null;
        double t = -p[1] / dy;
        return new float[]{(float) (p[0] + t * dx), 0f, (float) (p[2] + t * dz)};
    }
}
