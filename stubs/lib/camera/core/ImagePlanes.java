package lib.camera.core;

import java.nio.ByteBuffer;

/**
 * Camera stand-in (the app's camera library is not served): one plane of a camera frame.
 */
public interface ImagePlanes {

    ByteBuffer getBuffer();

    int getRowStride();

    int getPixelStride();

    /** A plane held in a byte buffer, one byte per pixel. */
    final class PlaneBuffer implements ImagePlanes {
        private final ByteBuffer buffer;
        private final int rowStride;

        public PlaneBuffer(ByteBuffer buffer, int rowStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }
    }
}
