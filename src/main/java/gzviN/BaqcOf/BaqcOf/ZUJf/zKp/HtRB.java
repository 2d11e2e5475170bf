package gzviN.BaqcOf.BaqcOf.ZUJf.zKp;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.di.internal.context.ComponentHolder;

/**
 * Renamed copy of Hilt's FragmentComponentManager as the fragment bases use it: cukZI() is the
 * fragment's component, ZUJf(context) the activity under a wrapped context.
 */
public final class HtRB extends ComponentHolder {
    public HtRB(Fragment fragment) {
        super(fragment);
    }

    public Object cukZI() {
        return generatedComponent();
    }

    public static Context ZUJf(Context context) {
        return findActivity(context);
    }
}
