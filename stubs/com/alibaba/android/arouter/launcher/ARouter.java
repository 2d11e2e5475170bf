package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.alibaba.android.arouter.core.RouteIndex;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.PretreatmentService;

/**
 * Router stand-in for com.alibaba:arouter-api (which finds its routes by scanning the APK's dex
 * files or through a Gradle plugin, neither of which exists under this Maven/Robolectric build).
 * Routes come from the {@code @Route} declarations of the compiled classes ({@link RouteIndex}).
 * Called members only: getInstance, init, build, and the navigation behind Postcard.navigation:
 * the {@link PretreatmentService} route runs first (unless the postcard is on the green channel),
 * then an activity route is started with the extras, a fragment route returns a new instance
 * with the extras as arguments and a provider route returns its single instance.
 */
public final class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();
    private static volatile Context appContext;

    private ARouter() {}

    public static ARouter getInstance() { return INSTANCE; }

    public static void init(Application application) { appContext = application; }

    public Postcard build(String path) {
        if (path == null || !path.startsWith("/") || path.indexOf('/', 1) < 0) {
            throw new IllegalArgumentException("Extract the default group failed, the path must start with '/' and contain more than 2 '/'! " + path);
        }
        return new Postcard(path, path.substring(1, path.indexOf('/', 1)));
    }

    /** Postcard.navigation: requestCode >= 0 with an Activity context starts for a result. */
    public Object navigation(Context context, Postcard postcard, int requestCode) {
        Context current = context != null ? context : appContext;
        if (!postcard.isGreenChannel()) {
            PretreatmentService pretreatment = RouteIndex.service(PretreatmentService.class, current);
            if (pretreatment != null && !pretreatment.onPretreatment(context, postcard)) return null;
        }
        postcard.setContext(current);
        if (!RouteIndex.complete(postcard)) {
            Log.w(TAG, "There's no route matched! Path = [" + postcard.getPath() + "], Group = [" + postcard.getGroup() + "]");
            return null;
        }
        switch (postcard.getType()) {
            case ACTIVITY:
                Intent intent = new Intent(current, postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                if (postcard.getFlags() != 0) intent.setFlags(postcard.getFlags());
                if (!(current instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Runnable start = () -> startActivity(current, intent, postcard, requestCode);
                if (Looper.myLooper() == Looper.getMainLooper()) start.run();
                else new Handler(Looper.getMainLooper()).post(start);
                return null;
            case FRAGMENT:
                try {
                    Object fragment = postcard.getDestination().getConstructor().newInstance();
                    if (fragment instanceof androidx.fragment.app.Fragment) {
                        ((androidx.fragment.app.Fragment) fragment).setArguments(postcard.getExtras());
                    } else if (fragment instanceof android.app.Fragment) {
                        ((android.app.Fragment) fragment).setArguments(postcard.getExtras());
                    }
                    return fragment;
                } catch (ReflectiveOperationException e) {
                    Log.e(TAG, "Fetch fragment instance error, " + postcard.getPath(), e);
                    return null;
                }
            case PROVIDER:
                return RouteIndex.provider(postcard.getDestination(), current);
            default:
                return null;
        }
    }

    private static void startActivity(Context context, Intent intent, Postcard postcard, int requestCode) {
        if (requestCode >= 0 && context instanceof Activity) {
            ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, postcard.getOptionsBundle());
        } else {
            ActivityCompat.startActivity(context, intent, postcard.getOptionsBundle());
        }
        if (postcard.getEnterAnim() != -1 && postcard.getExitAnim() != -1 && context instanceof Activity) {
            ((Activity) context).overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
        }
    }
}
