/*
 * Creates an ImageCountViewModel from a LocalRepository and an OcrRepository taken from their
 * providers when create runs. The SavedStateHandle it is given is not passed to the view model.
 */
package app.core.main.ui.shared;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;
import com.obrodex.audiototext.ui.fragment.scancount.ImageCountViewModel;

/** Builds the count/measure preview's ImageCountViewModel from the two repositories. */
public final class ImageCountViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
    private final Provider<LocalRepository> localProvider;
    private final Provider<OcrRepository> ocrProvider;

    public ImageCountViewModelFactory(Provider<LocalRepository> localProvider, Provider<OcrRepository> ocrProvider) {
        this.localProvider = localProvider;
        this.ocrProvider = ocrProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Each create call asks both providers again, so whether two view models share a
        // repository depends on how those providers are scoped.
        return new ImageCountViewModel(localProvider.get(), ocrProvider.get());
    }
}
