package app.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

/**
 * The assisted view-model factory as the generated *ViewModelFactory classes of this package family
 * name it: makes its view model from injected providers and the SavedStateHandle.
 */
public interface AssistedViewModelFactory extends ViewModelAssistedFactory<ViewModel> {
}
