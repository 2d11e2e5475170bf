/*
 * Builds a CropTranViewModel for the Hilt assisted ViewModel factory path. Each create call pulls
 * a LocalRepository and an OcrRepository from the stored providers and ignores the
 * SavedStateHandle.
 */
package app.ui.listener2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.fragment.CropTranViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;
import javax.inject.Provider;

public final class CropTranViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<LocalRepository> repositoryProvider;
    /**
     * Supplies the OcrRepository, which is passed as the view model's second constructor argument.
     */
    public final Provider<OcrRepository> preferencesProvider;

    public CropTranViewModelFactory(Provider<LocalRepository> provider, Provider<OcrRepository> provider2) {
        this.repositoryProvider = provider;
        this.preferencesProvider = provider2;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new CropTranViewModel(repositoryProvider.get(), preferencesProvider.get());
    }
}
