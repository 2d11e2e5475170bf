package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.core.RouteIndex;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Stand-in for ARouter's Postcard (arouter-api), with the members the app calls: the extras
 * builders, flags, transition, green channel, {@link #isFragment()} and the navigation calls.
 * The route fields (path, group, type, destination) are those of the served RouteMeta.
 */
public final class Postcard extends RouteMeta {
    private final Bundle mBundle = new Bundle();
    private int flags;
    private boolean greenChannel;
    private boolean completed;
    private Bundle optionsCompat;
    private int enterAnim = -1;
    private int exitAnim = -1;
    private Context context;

    public Postcard(String path, String group) {
        setPath(path);
        setGroup(group);
    }

    /** Looks the current path up in the route index (again after setPath), as ARouter's completion does. */
    @Override
    public RouteMeta setPath(String path) {
        completed = false;
        return super.setPath(path);
    }

    /** True when the path names a fragment route; the pretreatment service asks this before completion. */
    public boolean isFragment() {
        return RouteIndex.complete(this) && getType() == RouteType.FRAGMENT;
    }

    public boolean isCompleted() { return completed; }
    public void markCompleted() { completed = true; }

    public Bundle getExtras() { return mBundle; }
    public boolean isGreenChannel() { return greenChannel; }
    public int getFlags() { return flags; }
    public Bundle getOptionsBundle() { return optionsCompat; }
    public int getEnterAnim() { return enterAnim; }
    public int getExitAnim() { return exitAnim; }
    public Context getContext() { return context; }
    public void setContext(Context context) { this.context = context; }

    /** Skips the pretreatment service (the app has no other interceptor). */
    public Postcard greenChannel() { greenChannel = true; return this; }

    public Postcard with(Bundle bundle) { if (bundle != null) mBundle.putAll(bundle); return this; }
    public Postcard withFlags(int flag) { flags = flag; return this; }
    public Postcard addFlags(int flag) { flags |= flag; return this; }
    public Postcard withString(String key, String value) { mBundle.putString(key, value); return this; }
    public Postcard withBoolean(String key, boolean value) { mBundle.putBoolean(key, value); return this; }
    public Postcard withInt(String key, int value) { mBundle.putInt(key, value); return this; }
    public Postcard withLong(String key, long value) { mBundle.putLong(key, value); return this; }
    public Postcard withFloat(String key, float value) { mBundle.putFloat(key, value); return this; }
    public Postcard withDouble(String key, double value) { mBundle.putDouble(key, value); return this; }
    public Postcard withSerializable(String key, Serializable value) { mBundle.putSerializable(key, value); return this; }
    public Postcard withParcelable(String key, Parcelable value) { mBundle.putParcelable(key, value); return this; }
    public Postcard withParcelableArrayList(String key, ArrayList<? extends Parcelable> value) { mBundle.putParcelableArrayList(key, value); return this; }
    public Postcard withStringArrayList(String key, ArrayList<String> value) { mBundle.putStringArrayList(key, value); return this; }
    public Postcard withIntegerArrayList(String key, ArrayList<Integer> value) { mBundle.putIntegerArrayList(key, value); return this; }
    public Postcard withBundle(String key, Bundle value) { mBundle.putBundle(key, value); return this; }

    /** Enter/exit animations, applied after an activity start (like overridePendingTransition). */
    public Postcard withTransition(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public Postcard withOptionsCompat(ActivityOptionsCompat compat) {
        if (compat != null) optionsCompat = compat.toBundle();
        return this;
    }

    public Object navigation() { return navigation(null); }

    public Object navigation(Context context) { return ARouter.getInstance().navigation(context, this, -1); }

    public void navigation(Activity activity, int requestCode) { ARouter.getInstance().navigation(activity, this, requestCode); }
}
