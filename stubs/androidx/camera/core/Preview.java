/*
 * STAND-IN for CameraX (androidx.camera, not served here): part of a device-free camera with
 * one back lens. Called members only, written from the app's callers. See ProcessCameraProvider.
 */
package androidx.camera.core;

import android.util.Size;

/** The live picture; with no sensor nothing is drawn, the surface provider is only kept. */
public final class Preview extends UseCase {
    public interface SurfaceProvider {}

    private SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider provider) { surfaceProvider = provider; }

    public SurfaceProvider getSurfaceProvider() { return surfaceProvider; }

    public static final class Builder {
        private final Preview preview = new Preview();

        public Builder setTargetRotation(int rotation) { preview.targetRotation = rotation; return this; }

        public Builder setTargetResolution(Size size) { preview.targetResolution = size; return this; }

        public Preview build() { return preview; }
    }
}
