/*
 * Builds a SplitViewModel from an injected LocalRepository provider; the SavedStateHandle handed
 * to create is not used.
 */
package app.ui.fragment.hilt;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import app.data.repository.LocalRepository;
import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.fragment.pdf.SplitViewModel;

public final class SplitViewModelFactory implements ViewModelAssistedFactory
{
    public final Provider<LocalRepository> provider;

    public SplitViewModelFactory(Provider<LocalRepository> provider)
    {
        this.provider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle)
    {
        // The provider is queried on every create call, so each new view model gets whatever
        // repository it yields then.
        return new SplitViewModel(provider.get());
    }

}
