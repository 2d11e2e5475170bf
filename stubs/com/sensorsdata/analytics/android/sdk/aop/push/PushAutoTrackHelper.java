package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.Notification;
import android.app.NotificationManager;

/**
 * Stand-in for the Sensors Analytics push hook, called after the app has posted a notification
 * itself. No analytics runs here: nothing is recorded or sent.
 */
public final class PushAutoTrackHelper {
    private PushAutoTrackHelper() {
    }

    public static void onNotify(NotificationManager manager, int id, Notification notification) {
    }
}
