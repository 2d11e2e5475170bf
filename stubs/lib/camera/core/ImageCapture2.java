package lib.camera.core;

/**
 * Camera stand-in (the app's camera library is not served): the still-capture use case. There is
 * no camera, so nothing is ever captured.
 */
public final class ImageCapture2 {

    private ImageCapture2() {
    }

    public static final class ImageCaptureBuilder {
        public ImageCapture2 build() {
            return new ImageCapture2();
        }
    }
}
