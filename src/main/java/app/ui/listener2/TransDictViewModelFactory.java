/*
 * Hilt assisted factory that builds a TransDictViewModel from a TransRepository and a
 * TransDictDao; the SavedStateHandle passed to create is not used.
 */
package app.ui.listener2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import translation.dict.data.source.repository.TransRepository;
import javax.inject.Provider;
import com.obrodex.audiototext.ui.fragment.TransDictViewModel;
import translation.dict.dao.TransDictDao;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class TransDictViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<TransDictDao> dictProvider;
    public final Provider<TransRepository> repositoryProvider;

    @Override // androidx.hilt.lifecycle.ViewModelAssistedFactory
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Both providers are queried at each create call rather than at construction; the
        // repository is passed first and the dao second.
        return new TransDictViewModel(this.repositoryProvider.get(), this.dictProvider.get());
    }

    public TransDictViewModelFactory(Provider<TransRepository> provider, Provider<TransDictDao> provider2) {
        this.repositoryProvider = provider;
        this.dictProvider = provider2;
    }
}
