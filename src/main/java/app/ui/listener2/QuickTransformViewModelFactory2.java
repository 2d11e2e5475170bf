/*
 * Hilt assisted factory that builds a QuickTransformFragment.QuickTransformViewModel from a
 * LocalRepository and an OcrRepository, each taken from its Provider when the view model is
 * created.
 */
package app.ui.listener2;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.fragment.QuickTransformFragment;

import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;
import javax.inject.Provider;

public final class QuickTransformViewModelFactory2 implements ViewModelAssistedFactory {
    public final Provider<LocalRepository> localRepositoryProvider;
    public final Provider<OcrRepository> ocrRepositoryProvider;

    public QuickTransformViewModelFactory2(Provider<LocalRepository> localRepository, Provider<OcrRepository> ocrRepositoryProvider) {
        this.localRepositoryProvider = localRepository;
        this.ocrRepositoryProvider = ocrRepositoryProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // A new view model is built on each call and the SavedStateHandle is not passed on;
        // whether get() returns a new or shared repository depends on the provider's binding.
        return new QuickTransformFragment.QuickTransformViewModel(this.localRepositoryProvider.get(), this.ocrRepositoryProvider.get());
    }
}
