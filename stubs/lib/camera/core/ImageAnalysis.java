package lib.camera.core;

import android.util.Size;

/**
 * Camera stand-in (the app's camera library is not served): the analysis use case. The camera
 * calls {@link #analyze} with each frame; with no camera device here, frames come only from
 * whoever stands in for it (a picture made into a frame with {@link ImageFrame#fromBitmap}).
 */
public final class ImageAnalysis {

    public interface Analyzer {
        void analyze(ImageFrame frame);
    }

    private final Size targetResolution;
    private Analyzer analyzer;

    private ImageAnalysis(Size targetResolution) {
        this.targetResolution = targetResolution;
    }

    public Size getTargetResolution() {
        return targetResolution;
    }

    public void setAnalyzer(Analyzer analyzer) {
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        this.analyzer = null;
    }

    /** One frame from the camera; dropped when no analyzer is set. */
    public void analyze(ImageFrame frame) {
        Analyzer current = analyzer;
        if (current != null) {
            current.analyze(frame);
        }
    }

    public static final class ImageAnalysisBuilder {
        private Size targetResolution;

        public ImageAnalysisBuilder setTargetResolution(Size size) {
            this.targetResolution = size;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(targetResolution);
        }
    }
}
