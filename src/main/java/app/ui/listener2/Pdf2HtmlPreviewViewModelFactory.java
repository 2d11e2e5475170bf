/*
 * Hilt assisted factory that builds a Pdf2HtmlPreviewViewModel, giving it a LocalRepository taken
 * from the provider.
 */
package app.ui.listener2;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.LocalRepository;

import com.obrodex.audiototext.ui.fragment.Pdf2HtmlPreviewViewModel;

import javax.inject.Provider;

public final class Pdf2HtmlPreviewViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<LocalRepository> provider;

    public Pdf2HtmlPreviewViewModelFactory(Provider<LocalRepository> repo) {
        this.provider = repo;
    }

    @Override
    public ViewModel create(SavedStateHandle stateHandle) {
        // provider.get() runs on each create call, and the SavedStateHandle is not passed on to
        // the view model.
        return new Pdf2HtmlPreviewViewModel(provider.get());
    }
}
