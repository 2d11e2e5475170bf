/*
 * Assisted factory that builds an ImageViewModel from a provided OcrRepository.
 */
package app.ui.listener2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.OcrRepository;
import com.obrodex.audiototext.ui.fragment.ImageViewModel;
import javax.inject.Provider;
import app.viewmodel.AssistedViewModelFactory;

/**
 * ImageViewModel工厂
 */
public final class ImageViewModelFactory implements AssistedViewModelFactory {
    public final Provider<OcrRepository> creator;

    public ImageViewModelFactory(Provider<OcrRepository> creator) {
        this.creator = creator;
    }

    @Override
    public ViewModel create(SavedStateHandle state) {
        // Each call pulls a repository from the provider and ignores the SavedStateHandle.
        return new ImageViewModel(creator.get());
    }
}
