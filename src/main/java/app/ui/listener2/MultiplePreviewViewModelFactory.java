/*
 * Hilt assisted factory that builds a MultiplePreviewViewModel from a local repository and an OCR
 * repository. Both providers are queried on each create call rather than at construction, so the
 * repositories are resolved only when a view model is actually requested.
 */
package app.ui.listener2;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.fragment.MultiplePreviewViewModel;

import javax.inject.Provider;

import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;

public final class MultiplePreviewViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<LocalRepository> firstProvider;
    public final Provider<OcrRepository> secondProvider;

    public MultiplePreviewViewModelFactory(Provider<LocalRepository> provider, Provider<OcrRepository> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        Provider<LocalRepository> provider = this.firstProvider;
        Provider<OcrRepository> provider2 = this.secondProvider;
        // Each call returns a newly constructed view model.
        return new MultiplePreviewViewModel(provider.get(), provider2.get());
    }
}
