/*
 * Tells whether a package is installed by asking PackageManager for its info.
 */
package com.bravotra.loginandpaylib.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageUtils {
    private PackageUtils() {
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // The returned info is discarded. Only whether the lookup throws NameNotFoundException
            // matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
