/*
 * STAND-IN: what the device-free camera (the CameraX stand-in, androidx.camera.*) sees. A photo
 * taken is this frame; a test may put its own picture in front of the lens with show(). Until then
 * the lens sees an even mid-grey 640x480 frame.
 */
package standin;

import android.graphics.Bitmap;

public final class CameraScene {
    private static volatile Bitmap frame;

    private CameraScene() {}

    /** Puts [picture] in front of the lens (null: back to the grey frame). */
    public static void show(Bitmap picture) {
        frame = picture;
    }

    public static Bitmap frame() {
        Bitmap f = frame;
        if (f != null) return f;
        Bitmap grey = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        grey.eraseColor(0xFF808080);
        return grey;
    }
}
