/*
 * Holds one process-wide SensorsTracker in a static volatile field. createInstance replaces it;
 * getSensorsTracker returns it, creating an unconfigured tracker on first use if none exists yet.
 */
package com.hudun.sensors;

import android.app.Application;

/** 打点器的全局入口：createInstance 在启动时配置一次，之后 getSensorsTracker 取同一个实例。 */
public final class SensorsTrackerFactory {
    private static volatile SensorsTracker tracker;

    private SensorsTrackerFactory() {
    }

    public static synchronized void createInstance(Application application, boolean debug, UrlManager urls) {
        tracker = new SensorsTracker(application, debug, urls);
    }

    /** 未 createInstance 时给一个未配置地址的打点器，调用方无需判空。 */
    public static SensorsTracker getSensorsTracker() {
        // Double-checked locking. The volatile read skips the lock once a tracker exists, and the
        // second check under the same class lock that createInstance uses keeps two first callers
        // from creating two trackers.
        SensorsTracker t = tracker;
        if (t == null) {
            synchronized (SensorsTrackerFactory.class) {
                if (tracker == null) {
                    tracker = new SensorsTracker(null, false, null);
                }
                t = tracker;
            }
        }
        return t;
    }
}
