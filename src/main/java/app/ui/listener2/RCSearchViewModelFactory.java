/*
 * Creates an RCSearchViewModel for Hilt's assisted ViewModel factory and ignores the
 * SavedStateHandle.
 */
package app.ui.listener2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.fragment.RCSearchViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import app.data.repository.LocalRepository;
import javax.inject.Provider;

public final class RCSearchViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<LocalRepository> repositoryProvider;

    public RCSearchViewModelFactory(Provider<LocalRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // get() runs on each create call, so each view model receives whatever instance the
        // provider yields at that moment.
        return new RCSearchViewModel(repositoryProvider.get());
    }
}
