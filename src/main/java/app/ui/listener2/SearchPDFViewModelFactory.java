/*
 * Assisted ViewModel factory that builds a SearchPDFViewModel from two injected repository
 * providers; the SavedStateHandle passed to create is ignored.
 */
package app.ui.listener2;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;
import com.obrodex.audiototext.ui.fragment.SearchPDFViewModel;

import javax.inject.Provider;

public final class SearchPDFViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<LocalRepository> pdfProvider;
    public final Provider<OcrRepository> fileProvider;

    public SearchPDFViewModelFactory(Provider<LocalRepository> provider, Provider<OcrRepository> fileD) {
        this.pdfProvider = provider;
        this.fileProvider = fileD;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Calls get on each provider at creation time, passing the local repository first and the
        // OCR repository second.
        return new SearchPDFViewModel(this.pdfProvider.get(), this.fileProvider.get());
    }
}
