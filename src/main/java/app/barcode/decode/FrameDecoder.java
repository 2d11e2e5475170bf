/*
 * Contract for turning a camera frame into a ZXing result or null.
 */
package app.barcode.decode;

import lib.camera.core.ImageFrame;

import com.google.zxing.Result;

/**
 * Frame decode interface.
 */
public interface FrameDecoder {

    Result decode(ImageFrame imageFrame, int rotationDegree);
}
