/*
 * Assisted factory that builds an ImgCropViewModel from a LocalRepository taken from the provider.
 */
package app.ui.listener2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.LocalRepository;
import app.viewmodel.AssistedViewModelFactory;
import com.obrodex.audiototext.ui.fragment.ImgCropViewModel;

import javax.inject.Provider;

public final class ImgCropViewModelFactory implements AssistedViewModelFactory {
    public final Provider<LocalRepository> dataRepository;

    public ImgCropViewModelFactory(Provider<LocalRepository> provider) {
        this.dataRepository = provider;
    }

    @Override // app.viewmodel.AssistedViewModelFactory
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The SavedStateHandle is ignored. The provider is queried on every create call, so each
        // new view model gets whatever repository the provider returns at that moment.
        return new ImgCropViewModel(this.dataRepository.get());
    }
}
