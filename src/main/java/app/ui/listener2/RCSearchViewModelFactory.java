package app.ui.listener2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.fragment.RCSearchViewModel;

import XfLGMw.vVHDLmGq.BaqcOf.ZUJf;
import app.data.repository.LocalRepository;
import arW.BaqcOf.BaqcOf;

/**
 * Builds an RCSearchViewModel from a LocalRepository read from the provider at creation.
 */
public final class RCSearchViewModelFactory implements ZUJf {
    public final BaqcOf<LocalRepository> repositoryProvider;

    public RCSearchViewModelFactory(BaqcOf<LocalRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public ViewModel BaqcOf(SavedStateHandle savedStateHandle) {
        // The SavedStateHandle is not used.
        return new RCSearchViewModel(repositoryProvider.get());
    }
}
