package app.ui.listener2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.fragment.RCSearchViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import app.data.repository.LocalRepository;
import arW.BaqcOf.BaqcOf;

/**
 * Builds an RCSearchViewModel from a LocalRepository read from the provider at creation.
 */
public final class RCSearchViewModelFactory implements ViewModelAssistedFactory {
    public final BaqcOf<LocalRepository> repositoryProvider;

    public RCSearchViewModelFactory(BaqcOf<LocalRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The SavedStateHandle is not used.
        return new RCSearchViewModel(repositoryProvider.get());
    }
}
