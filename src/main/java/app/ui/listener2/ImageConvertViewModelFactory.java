/*
 * Builds an ImageConvertViewModel for Hilt's assisted ViewModel factory. Each create call takes an
 * OcrRepository from the injected provider, and the SavedStateHandle argument is not passed on.
 */
package app.ui.listener2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.OcrRepository;
import com.obrodex.audiototext.ui.fragment.ImageConvertViewModel;

public final class ImageConvertViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {

    public final javax.inject.Provider<OcrRepository> viewModelProvider;

    public ImageConvertViewModelFactory(javax.inject.Provider<OcrRepository> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Each call returns a new ViewModel. Whether the repository is shared across calls depends
        // on how the provider's binding is scoped.
        return new ImageConvertViewModel(
                this.viewModelProvider.get()
        );
    }
}
