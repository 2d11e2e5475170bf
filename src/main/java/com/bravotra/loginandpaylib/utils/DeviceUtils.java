/*
 * Reads the device's ANDROID_ID from secure settings and never returns null.
 */
package com.bravotra.loginandpaylib.utils;

import android.content.Context;
import android.provider.Settings;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The device's ANDROID_ID, "" when it has none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Null becomes an empty string, so callers can use the result without a null check.
        return id == null ? "" : id;
    }
}
