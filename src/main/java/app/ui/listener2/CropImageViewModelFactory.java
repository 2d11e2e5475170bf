/*
 * Creates a CropImageViewModel through Hilt's assisted view-model factory. Each create call takes
 * a LocalRepository from the injected provider, and the SavedStateHandle is ignored.
 */
package app.ui.listener2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.LocalRepository;

import com.obrodex.audiototext.ui.fragment.CropImageViewModel;

public final class CropImageViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
    public final javax.inject.Provider<LocalRepository> provider;

    public CropImageViewModelFactory(javax.inject.Provider<LocalRepository> provider) {
        this.provider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle state) {
        // provider.get() runs on every create, so each view model gets whatever instance the
        // provider yields at that moment.
        return new CropImageViewModel(provider.get());
    }
}
