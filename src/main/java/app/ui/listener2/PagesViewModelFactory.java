/*
 * Assisted view model factory that builds a PagesViewModel from a local repository provider,
 * fetching the repository on each create call.
 */
package app.ui.listener2;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import app.data.repository.LocalRepository;
import com.obrodex.audiototext.ui.fragment.PagesViewModel;

public final class PagesViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<LocalRepository> localRepositoryProvider;

    public PagesViewModelFactory(Provider<LocalRepository> provider) {
        this.localRepositoryProvider = provider;
    }

    @Override // androidx.hilt.lifecycle.ViewModelAssistedFactory
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The provider is read at create time, not in the constructor, so each view model gets
        // whatever instance the provider returns then; savedStateHandle is not used.
        return new PagesViewModel(this.localRepositoryProvider.get());
    }
}
