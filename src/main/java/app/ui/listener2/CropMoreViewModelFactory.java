/*
 * Assisted factory that builds a CropMoreViewModel from two injected providers, one for
 * LocalRepository and one for OcrRepository.
 */
package app.ui.listener2;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;
import com.obrodex.audiototext.ui.fragment.CropMoreViewModel;

public final class CropMoreViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<LocalRepository> dataProvider;
    public final Provider<OcrRepository> helperProvider;
    
    public CropMoreViewModelFactory(final Provider<LocalRepository> dataProvider, final Provider<OcrRepository> helperProvider) {
        this.dataProvider = dataProvider;
        this.helperProvider = helperProvider;
    }
    
    @Override
    public ViewModel create(final SavedStateHandle savedStateHandle) {
        // Each call asks both providers for an instance and passes them in that order; the
        // SavedStateHandle argument is not used.
        return (ViewModel)new CropMoreViewModel(this.dataProvider.get(), this.helperProvider.get());
    }
}
