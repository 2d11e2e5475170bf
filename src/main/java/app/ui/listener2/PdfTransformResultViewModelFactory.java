/*
 * Creates PdfTransformResultViewModel for Hilt's assisted view model lookup. It queries the
 * LocalRepository provider on each create call and passes the result as the view model's only
 * constructor argument.
 */
package app.ui.listener2;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.LocalRepository;
import com.obrodex.audiototext.ui.fragment.PdfTransformResultViewModel;

import javax.inject.Provider;

public final class PdfTransformResultViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<LocalRepository> provider;
  public PdfTransformResultViewModelFactory(Provider<LocalRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    return new PdfTransformResultViewModel(this.provider.get());
  }
}
