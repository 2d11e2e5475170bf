/*
 * Creates a ViewModule for Hilt's assisted factory, fetching a LocalRepository and an
 * OcrRepository from their providers on every create call.
 */
package app.ui.listener2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;

import com.obrodex.audiototext.ui.fragment.ViewModule;

public final class ViewModuleFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
    public final javax.inject.Provider<LocalRepository> presenterProvider;

    public final javax.inject.Provider<OcrRepository> modelProvider;

    public ViewModuleFactory(javax.inject.Provider<LocalRepository> presenterProvider, javax.inject.Provider<OcrRepository> modelProvider) {
        this.presenterProvider = presenterProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The constructor takes LocalRepository first and OcrRepository second, whatever the field
        // names suggest, and the SavedStateHandle is not used.
        return new ViewModule(presenterProvider.get(), modelProvider.get());
    }
}
