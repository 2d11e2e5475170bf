package di.core.android.internal.lifecycle;

import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

/**
 * Entry point of a fragment component: the default view-model factories of the fragment (at most
 * one; see MediaUtils.getDefaultFactory).
 */
public interface FragmentFactoryEntry {
    Set<ViewModelProvider.Factory> getFragmentFactories();
}
