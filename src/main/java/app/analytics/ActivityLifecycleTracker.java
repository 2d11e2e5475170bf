/*
 * Keeps an ActivityManager2 up to date by listening to app-wide activity lifecycle events. Created
 * activities are pushed onto the manager's activityStack and removed again when destroyed. Starts
 * and stops raise and lower the manager's activityCount. Only the steps between zero and one
 * started activity log a message and notify every registered StateChangeListener: true when the
 * app comes to the foreground, false when it leaves. All state lives in the manager, and events
 * arrive only after this object is registered with the Application.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.util.Iterator;
import java.util.Objects;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Owner of all tracked state; the callbacks below read and change its activityStack,
     * activityCount and stateListeners fields directly instead of going through methods.
     */
    public final ActivityManager2 manager;

    public ActivityLifecycleTracker(ActivityManager2 activityManager) {
        this.manager = activityManager;
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The activity is added at creation, which comes before any start event, so a new activity
        // is already in the stack when listeners hear the app came to the foreground.
        this.manager.activityStack.add(activity);
        if (this.manager.activityCallbacks.size() > 0) {
            Iterator i = this.manager.activityCallbacks.iterator();
            while (i.hasNext()) {
                ActivityManager2.ActivityCallback callback = (ActivityManager2.ActivityCallback) i.next();
                Class<?> activityClass = activity.getClass();
                Objects.requireNonNull(callback);
                if (activityClass.equals(null)) {
                    callback = null;
                    Objects.requireNonNull(callback);
                }
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Counts activities that have started but not yet stopped. When one screen opens another,
        // the platform starts the new activity before it stops the old one, so the count goes 1 to
        // 2 to 1 and no foreground or background change fires.
        this.manager.activityCount++;
        // Only the step from 0 to 1 counts as returning to the foreground; a second started
        // activity (count 2) logs nothing and notifies nobody.
        if (this.manager.activityCount == 1) {
            Log.i(ActivityManager2.TAG, "应用回到前台");
            if (this.manager.stateListeners.size() > 0) {
                Iterator i = this.manager.stateListeners.iterator();
                while (i.hasNext()) {
                    ((ActivityManager2.StateChangeListener) i.next()).onChange(true);
                }
            }
        }
        if (this.manager.activityCallbacks.size() > 0) {
            Iterator i = this.manager.activityCallbacks.iterator();
            while (i.hasNext()) {
                ActivityManager2.ActivityCallback callback = (ActivityManager2.ActivityCallback) i.next();
                Class<?> activityClass = activity.getClass();
                Objects.requireNonNull(callback);
                if (activityClass.equals(null)) {
                    callback = null;
                    Objects.requireNonNull(callback);
                }
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (this.manager.activityCallbacks.size() > 0) {
            Iterator i = this.manager.activityCallbacks.iterator();
            while (i.hasNext()) {
                ActivityManager2.ActivityCallback callback = (ActivityManager2.ActivityCallback) i.next();
                Class<?> activityClass = activity.getClass();
                Objects.requireNonNull(callback);
                if (activityClass.equals(null)) {
                    callback = null;
                    Objects.requireNonNull(callback);
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (this.manager.activityCallbacks.size() > 0) {
            Iterator i = this.manager.activityCallbacks.iterator();
            while (i.hasNext()) {
                ActivityManager2.ActivityCallback callback = (ActivityManager2.ActivityCallback) i.next();
                Class<?> activityClass = activity.getClass();
                Objects.requireNonNull(callback);
                if (activityClass.equals(null)) {
                    callback = null;
                    Objects.requireNonNull(callback);
                }
            }
        }
    }


    @Override
    public void onActivityStopped(Activity activity) {
        // Mirrors the increment in onActivityStarted: each stop undoes one start, so the count
        // returns to zero only after every started activity has stopped.
        this.manager.activityCount--;
        // Reaching zero is the background transition, and listeners receive false once. For
        // example, pressing Home from a single screen takes the count from 1 to 0.
        if (this.manager.activityCount == 0) {
            Log.i(ActivityManager2.TAG, "应用退到后台");
            if (this.manager.stateListeners.size() > 0) {
                Iterator i = this.manager.stateListeners.iterator();
                while (i.hasNext()) {
                    ((ActivityManager2.StateChangeListener) i.next()).onChange(false);
                }
            }
        }
        if (this.manager.activityCallbacks.size() > 0) {
            Iterator i = this.manager.activityCallbacks.iterator();
            while (i.hasNext()) {
                ActivityManager2.ActivityCallback callback = (ActivityManager2.ActivityCallback) i.next();
                Class<?> activityClass = activity.getClass();
                Objects.requireNonNull(callback);
                if (activityClass.equals(null)) {
                    callback = null;
                    Objects.requireNonNull(callback);
                }
            }
        }
    }

    /**
     * No state is kept across instance-state saves; this method exists only to complete the
     * callback interface.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Nothing is removed from an empty stack, and the contains() check guards the remove, so
        // destroying an activity that was never recorded leaves the stack unchanged.
        if (!this.manager.activityStack.isEmpty()) {
            if (this.manager.activityStack.contains(activity)) {
                ActivityManager2 activityManager = this.manager;
                Objects.requireNonNull(activityManager);
                if (activity != null) {
                    activityManager.activityStack.remove(activity);
                }
            }
            if (this.manager.activityCallbacks.size() > 0) {
                Iterator i = this.manager.activityCallbacks.iterator();
                while (i.hasNext()) {
                    ActivityManager2.ActivityCallback callback = (ActivityManager2.ActivityCallback) i.next();
                    Class<?> activityClass = activity.getClass();
                    Objects.requireNonNull(callback);
                    if (activityClass.equals(null)) {
                        callback = null;
                        Objects.requireNonNull(callback);
                    }
                }
            }
        }
    }
}
