package com.huawei.hiar;

import android.content.Context;

/**
 * Stand-in for Huawei AR Engine's install check (served only from Huawei's own repository, needs
 * the device's AR Engine service): the stand-in engine (ARSession over standin.ArScene) is always
 * installed, so every device reports it ready. The app reads the answer by ordinal: 5 and 6 need an
 * install or update, 7 is ready.
 */
public class AREnginesApk {
    public enum ARAvailability {
        UNKNOWN_ERROR, UNKNOWN_CHECKING, UNKNOWN_TIMED_OUT, UNSUPPORTED_DEVICE_NOT_CAPABLE,
        UNSUPPORTED_EMUI_NOT_CAPABLE, SUPPORTED_NOT_INSTALLED, SUPPORTED_APK_TOO_OLD, SUPPORTED_INSTALLED
    }

    public static ARAvailability checkAvailability(Context context) {
        return ARAvailability.SUPPORTED_INSTALLED;
    }

    public static boolean isAREngineApkReady(Context context) {
        return checkAvailability(context) == ARAvailability.SUPPORTED_INSTALLED;
    }
}
