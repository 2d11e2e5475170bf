/*
 * Hilt assisted factory that builds a TransResultViewModel from a LocalRepository and an
 * OcrRepository; the SavedStateHandle given to create is ignored.
 */
package app.ui.listener2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;
import javax.inject.Provider;
import com.obrodex.audiototext.ui.fragment.TransResultViewModel;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class TransResultViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<OcrRepository> configProvider;
    public final Provider<LocalRepository> repositoryProvider;

    @Override // androidx.hilt.lifecycle.ViewModelAssistedFactory
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new TransResultViewModel(this.repositoryProvider.get(), this.configProvider.get());
    }

    /**
     * The first provider supplies LocalRepository and feeds repositoryProvider, and the second
     * supplies OcrRepository for configProvider; both are asked for values only when create runs.
     */
    public TransResultViewModelFactory(Provider<LocalRepository> provider, Provider<OcrRepository> provider2) {
        this.repositoryProvider = provider;
        this.configProvider = provider2;
    }
}
