/*
 * Builds an OCRResultViewModel for Hilt's assisted ViewModel factory from two injected providers.
 * Both a LocalRepository and an OcrRepository are fetched on every create call.
 */
package app.ui.listener2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.OcrRepository;
import app.data.repository.LocalRepository;
import com.obrodex.audiototext.ui.fragment.OCRResultViewModel;

public final class OcrResultViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {

    public final javax.inject.Provider<LocalRepository> resultProvider;
    public final javax.inject.Provider<OcrRepository> helperProvider;

    public OcrResultViewModelFactory(javax.inject.Provider<LocalRepository> resultProvider, javax.inject.Provider<OcrRepository> helperProvider) {
        this.resultProvider = resultProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Argument order follows the constructor: the LocalRepository first and the OcrRepository
        // second. The SavedStateHandle is dropped.
        return new OCRResultViewModel(
                this.resultProvider.get(),
                this.helperProvider.get()
        );
    }
}
