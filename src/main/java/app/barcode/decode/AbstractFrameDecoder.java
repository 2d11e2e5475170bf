/*
 * Turns a YUV_420_888 camera frame into a grayscale byte array copied from its first plane, turns
 * it a quarter turn when asked, and passes the bytes with matching dimensions to the subclass's
 * decodeBytes; other formats are logged and yield null.
 */
package app.barcode.decode;

import lib.camera.core.ImageFrame;
import lib.camera.core.ImagePlanes;

import app.barcode.log.Logger2;

import android.graphics.ImageFormat;

import com.google.zxing.Result;

import java.nio.ByteBuffer;

/**
 * Base frame decode.
 */
public abstract class AbstractFrameDecoder implements FrameDecoder {

    public abstract Result decodeBytes(byte[] data, int width, int height);

    @Override
    public Result decode(ImageFrame imageFrame, int rotationDegree) {
        // Only the Y plane of the YUV frame is used.
        if (imageFrame.getFormat() == ImageFormat.YUV_420_888) {
            ByteBuffer buffer = ((ImagePlanes.PlaneBuffer) imageFrame.getPlanes()[0]).getBuffer();
            // Reading the buffer advances its position, so the plane can be copied only once per
            // frame.
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);

            int width = imageFrame.getWidth();
            int height = imageFrame.getHeight();

            if (rotationDegree == 1) {
                byte[] rotatedData = new byte[data.length];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        // Rotates clockwise: with width 4 and height 3, pixel (0,0) lands at index
                        // 2, the right end of the first rotated row.
                        rotatedData[x * height + height - y - 1] = data[x + y * width];
                    }
                }
                // Width and height swap to match the rotated rows.
                return decodeBytes(rotatedData, height, width);
            }
            return decodeBytes(data, width, height);
        } else {
            Logger2.warn("imageFormat: " + imageFrame.getFormat());
            return null;
        }
    }
}
