package lib.camera.core;

/**
 * Camera stand-in (the app's camera library is not served): the preview use case. There is no
 * camera, so the preview shows nothing.
 */
public final class ImageConfig {

    private ImageConfig() {
    }

    public static final class ImageConfigBuilder {
        public ImageConfig build() {
            return new ImageConfig();
        }
    }
}
