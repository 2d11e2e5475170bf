/*
 * Creates Pdf2ImagePreviewViewModel for Hilt's assisted view model lookup. Each create call pulls
 * a LocalRepository from the injected provider at that moment and passes it to a new view model
 * instance.
 */
package app.ui.listener2;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.LocalRepository;
import com.obrodex.audiototext.ui.fragment.Pdf2ImagePreviewViewModel;

import javax.inject.Provider;

public final class Pdf2ImagePreviewViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<LocalRepository> provider;
  public Pdf2ImagePreviewViewModelFactory(Provider<LocalRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    return new Pdf2ImagePreviewViewModel(this.provider.get());
  }
}
