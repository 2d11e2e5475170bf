/*
 * On each create call, builds a TranslationViewModel from a LocalRepository and an OcrRepository
 * taken from the two injected providers.
 */
package app.ui.listener2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;
import com.obrodex.audiototext.ui.fragment.TranslationViewModel;

public final class TranslationViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
    public final javax.inject.Provider<OcrRepository> repoProvider;
    public final javax.inject.Provider<LocalRepository> configProvider;

    /**
     * The constructor takes the LocalRepository provider first, while the fields list the OCR one
     * first, so callers must pass them in this parameter order.
     */
    public TranslationViewModelFactory(javax.inject.Provider<LocalRepository> configProvider,
            javax.inject.Provider<OcrRepository> repoProvider) {
        super();
        this.configProvider = configProvider;
        this.repoProvider = repoProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new TranslationViewModel(configProvider.get(), repoProvider.get());
    }
}
