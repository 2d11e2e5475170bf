/*
 * Builds the crop screen's view model for Hilt's assisted factory, fetching a fresh
 * LocalRepository from the provider on each create call.
 */
package app.ui.listener2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.LocalRepository;

import com.obrodex.audiototext.ui.fragment.RCCropFragment;

public final class CropViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
    public final javax.inject.Provider<LocalRepository> repositoryProvider;

    public CropViewModelFactory(javax.inject.Provider<LocalRepository> creator) {
        this.repositoryProvider = creator;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The SavedStateHandle is not passed to the view model.
        return new RCCropFragment.CropViewModel(repositoryProvider.get());
    }
}
