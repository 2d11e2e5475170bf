/*
 * Builds a QuickTransformFileFragment.QuickTransformViewModel from a LocalRepository provider and
 * an OcrRepository provider, asking both providers each time create runs.
 */
package app.ui.listener2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;

import com.obrodex.audiototext.ui.fragment.QuickTransformFileFragment;

import javax.inject.Provider;
import app.viewmodel.AssistedViewModelFactory;

public final class QuickTransformViewModelFactory implements AssistedViewModelFactory {
    public final Provider<LocalRepository> primaryProvider;
    public final Provider<OcrRepository> secondaryProvider;

    public QuickTransformViewModelFactory(Provider<LocalRepository> provider, Provider<OcrRepository> provider2) {
        this.primaryProvider = provider;
        this.secondaryProvider = provider2;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new QuickTransformFileFragment.QuickTransformViewModel(this.primaryProvider.get(), this.secondaryProvider.get());
    }
}
