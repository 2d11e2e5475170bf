package com.hd.trans.utils;

import android.hardware.Camera;

import java.util.List;

/** Camera parameter helpers: the flash mode of the picture-translation camera. */
public final class CamParaUtil {
    private CamParaUtil() {
    }

    /** Flash fires when the scene needs it. */
    public static void turnAuto(Camera camera) {
        setFlashMode(camera, Camera.Parameters.FLASH_MODE_AUTO);
    }

    /** Flash fires on every shot. */
    public static void turnOn(Camera camera) {
        setFlashMode(camera, Camera.Parameters.FLASH_MODE_ON);
    }

    /** Flash never fires. */
    public static void turnoff(Camera camera) {
        setFlashMode(camera, Camera.Parameters.FLASH_MODE_OFF);
    }

    /**
     * Applies the mode when the camera is open and supports it; a closed camera, a camera without
     * flash or one that refuses the parameters is left as it is.
     */
    private static void setFlashMode(Camera camera, String mode) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            if (modes == null || !modes.contains(mode)) {
                return;
            }
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
