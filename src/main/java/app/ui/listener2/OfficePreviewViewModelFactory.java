/*
 * Builds OfficePreviewViewModel from three injected Providers: a Context, a LocalRepository and an
 * OcrRepository.
 */
package app.ui.listener2;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;
import com.obrodex.audiototext.ui.fragment.OfficePreviewViewModel;

import javax.inject.Provider;

public final class OfficePreviewViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<Context> contextProvider;
    public final Provider<LocalRepository> repositoryProvider;
    public final Provider<OcrRepository> ocrRepositoryProvider;

    /**
     * Only stores the Providers; nothing is fetched from them until create runs.
     */
    public OfficePreviewViewModelFactory(Provider<Context> contextProvider, Provider<LocalRepository> repositoryProvider, Provider<OcrRepository> ocrRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.ocrRepositoryProvider = ocrRepositoryProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Each create call asks all three Providers anew and passes their results in context,
        // local repository, OCR repository order. The SavedStateHandle is not used.
        Context context = this.contextProvider.get();
        LocalRepository localRepository = this.repositoryProvider.get();
        return new OfficePreviewViewModel(context, localRepository, this.ocrRepositoryProvider.get());
    }
}
