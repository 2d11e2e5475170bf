/*
 * Builds a PhotoTransResultViewModel from two injected repository providers.
 */
package app.ui.listener2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;
import app.viewmodel.AssistedViewModelFactory;
import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;

import com.obrodex.audiototext.ui.fragment.PhotoTransResultViewModel;

public final class PhotoTransResultViewModelFactory implements AssistedViewModelFactory {
    public final Provider<OcrRepository> configProvider;
    public final Provider<LocalRepository> repositoryProvider;

    public PhotoTransResultViewModelFactory(Provider<LocalRepository> repositoryProvider, Provider<OcrRepository> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    /**
     * Ignores the SavedStateHandle and calls get on both providers for every ViewModel it creates;
     * the LocalRepository is passed first and the OcrRepository held in configProvider second, in
     * constructor order.
     */
    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new PhotoTransResultViewModel(this.repositoryProvider.get(), this.configProvider.get());
    }
}
