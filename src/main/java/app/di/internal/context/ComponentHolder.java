package app.di.internal.context;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The fragment component manager of the Hilt fragment bases: builds the fragment's component from
 * its activity's component once the fragment is attached (Hilt's FragmentComponentManager), and
 * finds the activity under a (wrapped) context.
 */
public class ComponentHolder extends FragmentComponentManager {

    public ComponentHolder(Fragment fragment) {
        super(fragment);
    }

    public Object getComponent() {
        return generatedComponent();
    }

    /** The activity under the context wrappers (the context itself when it is not wrapped). */
    public static Context unwrapActivity(Context context) {
        return findActivity(context);
    }

    public static Context unwrap(Context context) {
        return findActivity(context);
    }

    public static Context getActivityFromWrapper(Context context) {
        return findActivity(context);
    }
}
