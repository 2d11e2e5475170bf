package com.hd.trans.ui.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

/**
 * The SDK's handle on the host application: the application the process runs (the SDK ships no
 * Application of its own), or, before there is one, the context given to init(..) first.
 */
public final class APP {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private APP() {
    }

    public static void init(Context ctx) {
        if (context == null && ctx != null) {
            context = ctx.getApplicationContext() == null ? ctx : ctx.getApplicationContext();
        }
    }

    public static Application getInstance() {
        Context ctx = getContext();
        return ctx instanceof Application ? (Application) ctx : currentApplication();
    }

    public static Context getContext() {
        Application app = currentApplication();
        return app != null ? app : context;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
