package injection.generated.android.internal.lifecycle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import dagger.hilt.EntryPoints;
import di.core.android.internal.lifecycle.ActivityFactoryEntry;
import di.core.android.internal.lifecycle.FragmentFactoryEntry;

/**
 * The default view-model factory of a Hilt activity or fragment, taken from its component; null
 * when the component provides none (the activity or fragment then keeps its own default).
 */
public final class ViewModelFactories {
    private ViewModelFactories() {}

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity) {
        return single(EntryPoints.get(activity, ActivityFactoryEntry.class).getActivityFactories());
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment) {
        return single(EntryPoints.get(fragment, FragmentFactoryEntry.class).getFragmentFactories());
    }

    private static ViewModelProvider.Factory single(Set<ViewModelProvider.Factory> factories) {
        if (factories.size() > 1) {
            throw new IllegalStateException("At most one default view model factory is expected. Found " + factories);
        }
        return factories.isEmpty() ? null : factories.iterator().next();
    }
}
