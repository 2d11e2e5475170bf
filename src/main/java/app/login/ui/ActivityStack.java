/*
 * Singleton holding a stack of activities and a weak reference to the current one, both assigned
 * from outside.
 */
package app.login.ui;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Stack;

public class ActivityStack {

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public static volatile ActivityStack instance;

    public final Stack<Activity> activityStack = new Stack<>();

    public WeakReference<Activity> activityRef;

    /**
     * Throws a RuntimeException once the referenced activity has been garbage-collected;
     * activityRef itself has to be assigned before the first call.
     */
    public Activity getTopActivity() {
        if (activityRef.get() == null) {
            throw new RuntimeException("Activity对象被回收");
        }
        return activityRef.get();
    }
}
