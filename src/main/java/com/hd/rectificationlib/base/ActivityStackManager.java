package com.hd.rectificationlib.base;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** The library's screens in the order they opened; a finished screen drops out. */
public class ActivityStackManager {
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    private final List<WeakReference<Activity>> stack = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public synchronized void pushOneActivity(Activity activity) {
        stack.add(new WeakReference<>(activity));
    }

    /** The screen opened last that is still open, or null. */
    public synchronized Activity getLastActivity() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (a != null && !a.isFinishing() && !a.isDestroyed()) return a;
            stack.remove(i);
        }
        return null;
    }
}
