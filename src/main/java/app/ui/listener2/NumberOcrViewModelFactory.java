/*
 * Builds a NumberOcrViewModel from a LocalRepository provider and an OcrRepository provider,
 * asking both providers on every create call rather than at construction.
 */
package app.ui.listener2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;

import com.obrodex.audiototext.ui.fragment.NumberOcrViewModel;

import javax.inject.Provider;
import app.viewmodel.AssistedViewModelFactory;

public final class NumberOcrViewModelFactory implements AssistedViewModelFactory {
    public final Provider<LocalRepository> primaryProvider;
    public final Provider<OcrRepository> secondaryProvider;

    public NumberOcrViewModelFactory(Provider<LocalRepository> provider, Provider<OcrRepository> provider2) {
        this.primaryProvider = provider;
        this.secondaryProvider = provider2;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new NumberOcrViewModel(this.primaryProvider.get(), this.secondaryProvider.get());
    }
}
