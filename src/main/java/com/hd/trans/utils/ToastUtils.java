/*
 * Shows short toasts from any thread. init(..) keeps the application context, and until it is
 * called every show is dropped. Each show cancels the toast currently on screen before creating a
 * new one. All work on current goes through runOnMain, so that state is only touched on the main
 * thread. Normal, error and success toasts look the same; only showTop changes the position.
 */
package com.hd.trans.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * The SDK's toasts, shown on the main thread with the context given to init(..). A new toast
 * replaces the one showing.
 */
public final class ToastUtils {
    @SuppressLint("StaticFieldLeak")
    private static Context context;
    private static Toast current;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void showNormal(String msg) {
        show(msg, Gravity.NO_GRAVITY);
    }

    public static void showNormal(int resId) {
        // Before init the text is null, and show() then drops it.
        showNormal(text(resId));
    }

    public static void showError(String msg) {
        show(msg, Gravity.NO_GRAVITY);
    }

    public static void showError(int resId) {
        showError(text(resId));
    }

    public static void showSuccess(String msg) {
        show(msg, Gravity.NO_GRAVITY);
    }

    public static void showSuccess(int resId) {
        showSuccess(text(resId));
    }

    /** Shown at the top of the screen. */
    public static void showTop(String msg) {
        show(msg, Gravity.TOP);
    }

    public static void hideToast() {
        // Posted to the main thread like show(), so it cannot race with a toast being created.
        runOnMain(() -> {
            if (current != null) {
                current.cancel();
                current = null;
            }
        });
    }

    private static String text(int resId) {
        return context == null ? null : context.getString(resId);
    }

    private static void show(String msg, int gravity) {
        // These checks run on the caller's thread; an empty or null message shows nothing.
        if (context == null || msg == null || msg.isEmpty()) {
            return;
        }
        runOnMain(() -> {
            if (current != null) {
                current.cancel();
            }
            current = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            if (gravity != Gravity.NO_GRAVITY) {
                // Top-aligned and centred horizontally, 150 px below the top edge.
                current.setGravity(gravity | Gravity.CENTER_HORIZONTAL, 0, 150);
            }
            current.show();
        });
    }

    private static void runOnMain(Runnable r) {
        // On the main thread the work runs at once; from any other thread it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
