/*
 * Assisted factory that creates an RCFolderRecordViewModel. It takes a LocalRepository from the
 * injected provider and passes it to the ViewModel's constructor.
 */
package app.ui.listener2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.fragment.RCFolderRecordViewModel;

import app.data.repository.LocalRepository;

public final class RCFolderRecordViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
    public final javax.inject.Provider<LocalRepository> provider;

    public RCFolderRecordViewModelFactory(javax.inject.Provider<LocalRepository> provider) {
        this.provider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The provider is queried on every create call, so each ViewModel gets whatever instance
        // the provider yields at that moment.
        return new RCFolderRecordViewModel(provider.get());
    }
}
