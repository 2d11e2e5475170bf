/*
 * Keeps shared activity bookkeeping in public mutable fields: a stack of activities, a running
 * count, and lists of state listeners and activity callbacks that other code fills in.
 */
package app.analytics;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class ActivityManager2 {

    public static final String TAG;

    public static volatile ActivityManager2 instance;

    public final List<StateChangeListener> stateListeners = new ArrayList<>();
    public final List<ActivityCallback> activityCallbacks = new ArrayList<>();
    public int activityCount = 0;
    public final Stack<Activity> activityStack = new Stack<>();

    static {
        TAG = "ActivityManager2";
    }

    /**
     * Returns the most recently pushed activity, which is the stack's last element, or null when
     * the stack is empty.
     */
    public Activity getTopActivity() {
        if (this.activityStack.isEmpty()) {
            return null;
        }
        return this.activityStack.lastElement();
    }

    public static class ActivityCallback {
    }

    public interface StateChangeListener {
        void onChange(boolean isResumed);
    }
}
