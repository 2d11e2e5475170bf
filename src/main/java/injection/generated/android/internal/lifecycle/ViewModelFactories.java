package injection.generated.android.internal.lifecycle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import dagger.hilt.EntryPoints;
import di.core.android.internal.lifecycle.ActivityFactoryEntry;

/**
 * The default view-model factory of a Hilt activity, taken from its activity component; null when
 * the component provides none (the activity then keeps its own default).
 */
public final class ViewModelFactories {
    private ViewModelFactories() {}

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity) {
        Set<ViewModelProvider.Factory> factories =
                EntryPoints.get(activity, ActivityFactoryEntry.class).getActivityFactories();
        if (factories.size() > 1) {
            throw new IllegalStateException("At most one default view model factory is expected. Found " + factories);
        }
        return factories.isEmpty() ? null : factories.iterator().next();
    }
}
