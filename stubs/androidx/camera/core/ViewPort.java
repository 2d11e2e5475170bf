/*
 * STAND-IN for CameraX (androidx.camera, not served here): part of a device-free camera with
 * one back lens. Called members only, written from the app's callers. See ProcessCameraProvider.
 */
package androidx.camera.core;

import android.util.Rational;

/** The visible part of the picture: an aspect ratio and a rotation. */
public final class ViewPort {
    private final Rational aspectRatio;
    private final int rotation;

    ViewPort(Rational aspectRatio, int rotation) {
        this.aspectRatio = aspectRatio;
        this.rotation = rotation;
    }

    public Rational getAspectRatio() { return aspectRatio; }

    public int getRotation() { return rotation; }

    public static final class Builder {
        private final Rational aspectRatio;
        private final int rotation;

        public Builder(Rational aspectRatio, int rotation) {
            this.aspectRatio = aspectRatio;
            this.rotation = rotation;
        }

        public ViewPort build() { return new ViewPort(aspectRatio, rotation); }
    }
}
