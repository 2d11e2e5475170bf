/*
 * Builds a CropOneViewModel on each create call, passing it one LocalRepository and one
 * OcrRepository taken from the two injected providers.
 */
package app.ui.listener2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;
import com.obrodex.audiototext.ui.fragment.CropOneViewModel;

public final class CropOneViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
    public final Provider<LocalRepository> repositoryProvider;
    public final Provider<OcrRepository> configProvider;

    public CropOneViewModelFactory(Provider<LocalRepository> provider, Provider<OcrRepository> provider2) {
        this.repositoryProvider = provider;
        this.configProvider = provider2;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Each call asks both providers again, so whether view models share repository instances
        // depends on how those providers are scoped, not on this factory.
        LocalRepository localRepository = this.repositoryProvider.get();
        return new CropOneViewModel(localRepository, this.configProvider.get());
    }
}
