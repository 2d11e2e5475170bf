/*
 * Follows every activity lifecycle event of the application and keeps the shared state of an
 * AppLifecycleManager up to date. Created activities are added to its activity list and destroyed
 * ones are removed, while start and stop events move a started-activity counter. When that counter
 * goes from 0 to 1, or back to 0, each registered foreground listener is told true or false, which
 * gives app-wide foreground and background changes rather than per-activity ones. If the tracker
 * is registered after an activity has already started, the counter starts short, and that
 * activity's stop can take it below zero.
 */
package com.obrodex.audiototext.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Holds the shared activity list, the started counter and the listener lists; the tracker
     * reads and writes these fields directly.
     */
    public final AppLifecycleManager manager;

    public ForegroundTracker(AppLifecycleManager appLifecycleManager) {
        this.manager = appLifecycleManager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        this.manager.activities.add(activity);
        if (this.manager.activityCallbacks.size() > 0) {
            for (AppLifecycleManager.ActivityCallback activityCallback : this.manager.activityCallbacks) {
                activity.getClass().equals(null);
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // An empty list means there is nothing to remove, so the method returns here, before the
        // callback loop as well.
        if (this.manager.activities.isEmpty()) {
            return;
        }
        if (this.manager.activities.contains(activity)) {
            if (activity != null) {
                this.manager.activities.remove(activity);
            }
        }
        if (this.manager.activityCallbacks.size() > 0) {
            for (AppLifecycleManager.ActivityCallback activityCallback : this.manager.activityCallbacks) {
                activity.getClass().equals(null);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (this.manager.activityCallbacks.size() > 0) {
            for (AppLifecycleManager.ActivityCallback activityCallback : this.manager.activityCallbacks) {
                activity.getClass().equals(null);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (this.manager.activityCallbacks.size() > 0) {
            for (AppLifecycleManager.ActivityCallback activityCallback : this.manager.activityCallbacks) {
                activity.getClass().equals(null);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Each stop undoes one start, so the counter equals the number of activities that are
        // started and not yet stopped. For example, moving from activity A to B gives B's start
        // (count 2) before A's stop (count 1), so no background event fires in between.
        int count = this.manager.startedCount + 1;
        this.manager.startedCount = count;
        // The first started activity means the app came to the foreground.
        if (count == 1) {
            Log.i("AppLifecycleManager", "\u5e94\u7528\u56de\u5230\u524d\u53f0");
            if (this.manager.foregroundListeners.size() > 0) {
                for (AppLifecycleManager.ForegroundListener foregroundListener : this.manager.foregroundListeners) {
                    foregroundListener.onChange(true);
                }
            }
        }
        if (this.manager.activityCallbacks.size() > 0) {
            for (AppLifecycleManager.ActivityCallback activityCallback : this.manager.activityCallbacks) {
                activity.getClass().equals(null);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        int count = this.manager.startedCount - 1;
        this.manager.startedCount = count;
        // No started activity left means the app went to the background.
        if (count == 0) {
            Log.i("AppLifecycleManager", "\u5e94\u7528\u9000\u5230\u540e\u53f0");
            if (this.manager.foregroundListeners.size() > 0) {
                for (AppLifecycleManager.ForegroundListener foregroundListener : this.manager.foregroundListeners) {
                    foregroundListener.onChange(false);
                }
            }
        }
        if (this.manager.activityCallbacks.size() > 0) {
            for (AppLifecycleManager.ActivityCallback activityCallback : this.manager.activityCallbacks) {
                activity.getClass().equals(null);
            }
        }
    }
}
