/*
 * Creates a PdfOcrViewModel from two injected providers, fetching a LocalRepository and an
 * OcrRepository on each create call and passing them in that order; the SavedStateHandle argument
 * is ignored.
 */
package app.ui.listener2;

import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;
import javax.inject.Provider;
import app.viewmodel.AssistedViewModelFactory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.fragment.PdfOcrViewModel;

public final class PdfOcrViewModelFactory implements AssistedViewModelFactory {
    public final Provider<LocalRepository> ocrRepoProvider;
    public final Provider<OcrRepository> ocrModelProvider;

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new PdfOcrViewModel(this.ocrRepoProvider.get(),
                this.ocrModelProvider.get());
    }

    /**
     * Both providers are stored as given, and neither is resolved until create runs.
     */
    public PdfOcrViewModelFactory(Provider<LocalRepository> ocrRepoProvider, 
            Provider<OcrRepository> ocrModelProvider) {
        this.ocrRepoProvider = ocrRepoProvider;
        this.ocrModelProvider = ocrModelProvider;
    }

}
