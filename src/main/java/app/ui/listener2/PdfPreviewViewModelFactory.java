/*
 * Assisted view model factory that builds a PDFPreviewViewModel from two providers, one for the
 * local repository and one for the OCR repository. Both are fetched on each create call.
 */
package app.ui.listener2;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;
import com.obrodex.audiototext.ui.fragment.PDFPreviewViewModel;

public final class PdfPreviewViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<LocalRepository> localRepositoryProvider;
    public final Provider<OcrRepository> ocrRepositoryProvider;

    public PdfPreviewViewModelFactory(Provider<LocalRepository> provider, Provider<OcrRepository> provider2) {
        this.localRepositoryProvider = provider;
        this.ocrRepositoryProvider = provider2;
    }

    @Override // androidx.hilt.lifecycle.ViewModelAssistedFactory
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The local repository is passed first and the OCR repository second; savedStateHandle is
        // not used.
        return new PDFPreviewViewModel(this.localRepositoryProvider.get(), this.ocrRepositoryProvider.get());
    }
}
