/*
 * STAND-IN for CameraX (androidx.camera, not served here): part of a device-free camera with
 * one back lens. Called members only, written from the app's callers. See ProcessCameraProvider.
 */
package androidx.camera.core;

/** Turns view coordinates into a point of the picture. */
public class MeteringPointFactory {
    private final float width;
    private final float height;

    public MeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(width > 0 ? x / width : 0f, height > 0 ? y / height : 0f);
    }
}
