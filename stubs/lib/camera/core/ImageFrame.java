package lib.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;

import java.nio.ByteBuffer;

/**
 * Camera stand-in (the app's camera library is not served): a frame the camera hands to an
 * analysis use case. There is no camera here; a frame is made from a picture, as the camera
 * would deliver it: YUV_420_888 whose luminance (Y) plane holds the picture's brightness.
 */
public final class ImageFrame {
    private final int format;
    private final int width;
    private final int height;
    private final ImagePlanes[] planes;

    public ImageFrame(int format, int width, int height, ImagePlanes[] planes) {
        this.format = format;
        this.width = width;
        this.height = height;
        this.planes = planes;
    }

    /** The picture as a camera frame: its Y plane (BT.601 luma); U and V carry no colour. */
    public static ImageFrame fromBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] luma = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            luma[i] = (byte) ((299 * ((p >> 16) & 0xff) + 587 * ((p >> 8) & 0xff) + 114 * (p & 0xff)) / 1000);
        }
        int chroma = ((width + 1) / 2) * ((height + 1) / 2);
        byte[] neutral = new byte[chroma];
        java.util.Arrays.fill(neutral, (byte) 128);
        return new ImageFrame(ImageFormat.YUV_420_888, width, height, new ImagePlanes[] {
                new ImagePlanes.PlaneBuffer(ByteBuffer.wrap(luma), width),
                new ImagePlanes.PlaneBuffer(ByteBuffer.wrap(neutral.clone()), (width + 1) / 2),
                new ImagePlanes.PlaneBuffer(ByteBuffer.wrap(neutral), (width + 1) / 2)});
    }

    public int getFormat() {
        return format;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public ImagePlanes[] getPlanes() {
        return planes;
    }
}
