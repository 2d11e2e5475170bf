/*
 * STAND-IN for CameraX (androidx.camera, not served here): part of a device-free camera with
 * one back lens. Called members only, written from the app's callers. See ProcessCameraProvider.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Size;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * Takes a photo: the frame the stand-in camera sees (standin.CameraScene) is written as a JPEG to
 * the output file on the given executor, mirrored when the metadata says so, and the callback is
 * told the file's uri; a write that fails is reported as an ImageCaptureException.
 */
public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int ERROR_FILE_IO = 1;

    private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;
    private int flashMode = 2;

    public int getCaptureMode() { return captureMode; }

    public int getFlashMode() { return flashMode; }

    public void setFlashMode(int flashMode) { this.flashMode = flashMode; }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        executor.execute(() -> {
            Bitmap frame = standin.CameraScene.frame();
            if (options.metadata.isReversedHorizontal()) {
                Matrix mirror = new Matrix();
                mirror.preScale(-1f, 1f);
                frame = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), mirror, false);
            }
            try (OutputStream out = new FileOutputStream(options.file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } catch (Exception e) {
                callback.onError(new ImageCaptureException(ERROR_FILE_IO, "Failed to write the photo", e));
                return;
            }
            callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file)));
        });
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class Metadata {
        private boolean reversedHorizontal;

        public boolean isReversedHorizontal() { return reversedHorizontal; }

        public void setReversedHorizontal(boolean reversedHorizontal) { this.reversedHorizontal = reversedHorizontal; }
    }

    public static final class OutputFileOptions {
        final File file;
        final Metadata metadata;

        OutputFileOptions(File file, Metadata metadata) {
            this.file = file;
            this.metadata = metadata;
        }

        public static final class Builder {
            private final File file;
            private Metadata metadata = new Metadata();

            public Builder(File file) { this.file = file; }

            public Builder setMetadata(Metadata metadata) { this.metadata = metadata; return this; }

            public OutputFileOptions build() { return new OutputFileOptions(file, metadata); }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) { this.savedUri = savedUri; }

        public Uri getSavedUri() { return savedUri; }
    }

    public static final class Builder {
        private final ImageCapture capture = new ImageCapture();

        public Builder setCaptureMode(int captureMode) { capture.captureMode = captureMode; return this; }

        public Builder setTargetRotation(int rotation) { capture.targetRotation = rotation; return this; }

        public Builder setTargetResolution(Size size) { capture.targetResolution = size; return this; }

        public ImageCapture build() { return capture; }
    }
}
