/*
 * Turns each camera use-case builder into its use case by calling build() unchanged; subclasses
 * override a method to adjust the builder first and then delegate here.
 */
package app.barcode.config;

import lib.camera.core.ImageAnalysis;
import lib.camera.core.ImageCapture2;
import lib.camera.core.ImageConfig;

/**
 * Builds the camera use cases from their builders.
 */
public class UseCaseFactory {

    public ImageConfig buildConfig(ImageConfig.ImageConfigBuilder builder) {
        return builder.build();
    }

    public ImageAnalysis buildAnalysis(ImageAnalysis.ImageAnalysisBuilder builder) {
        return builder.build();
    }

    public ImageCapture2 buildCapture(ImageCapture2.ImageCaptureBuilder builder) {
        return builder.build();
    }
}
