package di.core.android.internal.lifecycle;

import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

/**
 * Entry point of an activity component: the default view-model factories of the activity (at most
 * one; see MediaUtils.getDefaultFactory).
 */
public interface ActivityFactoryEntry {
    Set<ViewModelProvider.Factory> getActivityFactories();
}
