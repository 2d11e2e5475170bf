package com.google.ar.core;

import android.content.Context;

/**
 * Stand-in for ARCore's install check (com.google.ar:core is not on Maven Central and needs the
 * device's AR services): the stand-in runtime (Session over standin.ArScene) is always installed, so
 * every device reports it ready. The constants keep the library's order, which the app reads by
 * ordinal.
 */
public class ArCoreApk {
    public enum Availability {
        UNKNOWN_ERROR, UNKNOWN_CHECKING, UNKNOWN_TIMED_OUT, UNSUPPORTED_DEVICE_NOT_CAPABLE,
        SUPPORTED_NOT_INSTALLED, SUPPORTED_APK_TOO_OLD, SUPPORTED_INSTALLED
    }

    private static final ArCoreApk INSTANCE = new ArCoreApk();

    public static ArCoreApk getInstance() {
        return INSTANCE;
    }

    public Availability checkAvailability(Context context) {
        return Availability.SUPPORTED_INSTALLED;
    }
}
