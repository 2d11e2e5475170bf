package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Replacement for the old androidx.hilt (1.0.0-alpha) view model factory interface, which no
 * registry here serves. Each generated *ViewModelFactory of the app implements it: it builds its
 * view model from its injected providers and the view model's SavedStateHandle.
 */
public interface ViewModelAssistedFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
