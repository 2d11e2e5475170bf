package app.barcode.config;

import lib.camera.core.ImageAnalysis;
import lib.camera.core.ImageCapture2;
import lib.camera.core.ImageConfig;

import app.barcode.log.Logger2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

/**
 * A use case factory that sets the analysis target resolution. The aspect ratio follows the
 * screen, and the shorter side is limited to 1080 pixels.
 */
public class ResolutionFactory extends UseCaseFactory {

    public Size targetSize;

    /**
     * The target size is fixed at construction from the display metrics and never recomputed.
     */
    public ResolutionFactory(Context context) {
        // check screen width and height,
        // find rational size with a shorter side of at most 1080
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int w = metrics.widthPixels;
        int h = metrics.heightPixels;
        Logger2.debug(String.format("displayMetrics:%d x %d", metrics.widthPixels, metrics.heightPixels));
        // Square displays take the landscape branch.
        if (w < h) {
            // Portrait mode
            int full = Math.min(w, 1080);
            // Ratios above 0.7 count as 4:3. A 1080x1440 screen gives 0.75 and a target of
            // 1080x1440. A 1080x2340 screen gives 0.46 and a target of 1080x1920.
            if ((float) w / h > 0.7) {
                // h:w = 4:3
                targetSize = new Size(full, (int) (full / 3.0f * 4));
            } else {
                // h:w = 16:9, mobile full screen
                targetSize = new Size(full, (int) (full / 9.0f * 16));
            }
        } else {
            // Landscape mode
            int full = Math.min(h, 1080);
            // A 720x1280 landscape screen gives a ratio of 0.5625 and a target of 1280x720. The
            // cast truncates any fraction.
            if ((float) h / w > 0.7) {
                // w:h = 4:3
                targetSize = new Size((int) (full / 3.0f * 4), full);
            } else {
                // w:h = 16:9, mobile full screen
                targetSize = new Size((int) (full / 9.0f * 16.0), full);
            }
        }
        Logger2.debug("targetSize:" + targetSize);
    }

    @Override
    public ImageConfig buildConfig(ImageConfig.ImageConfigBuilder builder) {
        return super.buildConfig(builder);
    }

    @Override
    public ImageAnalysis buildAnalysis(ImageAnalysis.ImageAnalysisBuilder builder) {
        // Only analysis gets the target resolution. Config and capture pass through unchanged.
        builder.setTargetResolution(targetSize);
        return super.buildAnalysis(builder);
    }

    @Override
    public ImageCapture2 buildCapture(ImageCapture2.ImageCaptureBuilder builder) {
        return super.buildCapture(builder);
    }
}
