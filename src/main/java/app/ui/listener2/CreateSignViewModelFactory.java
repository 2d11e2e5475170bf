/*
 * Builds the sign-creation ViewModel with a LocalRepository taken from an injected Provider.
 */
package app.ui.listener2;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.LocalRepository;
import com.obrodex.audiototext.ui.fragment.RCCreateSignFragment;

import javax.inject.Provider;

public final class CreateSignViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<LocalRepository> viewModelProvider;

    public CreateSignViewModelFactory(Provider<LocalRepository> provider) {
        this.viewModelProvider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is not used. The repository is fetched from the Provider on each
        // create call, so every ViewModel gets whatever the binding supplies at that moment.
        LocalRepository localRepository = this.viewModelProvider.get();
        return new RCCreateSignFragment.CreateSignViewModel(localRepository);
    }
}
