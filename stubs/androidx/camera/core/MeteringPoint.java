/*
 * STAND-IN for CameraX (androidx.camera, not served here): part of a device-free camera with
 * one back lens. Called members only, written from the app's callers. See ProcessCameraProvider.
 */
package androidx.camera.core;

/** A point of the picture, 0..1 across and down. */
public class MeteringPoint {
    private final float x;
    private final float y;

    public MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }

    public float getY() { return y; }
}
