/*
 * Creates PdfTransformResultDecryptionViewModel when Hilt's assisted view model lookup asks for
 * one. The LocalRepository provider feeds the constructor's first argument and the OcrRepository
 * provider its second. Both are queried anew on each create call, so the provider order must match
 * the constructor's parameter order.
 */
package app.ui.listener2;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;
import com.obrodex.audiototext.ui.fragment.PdfTransformResultDecryptionViewModel;

import javax.inject.Provider;

public final class PdfTransformResultDecryptionViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<LocalRepository> firstProvider;
  public final Provider<OcrRepository> secondProvider;
  public PdfTransformResultDecryptionViewModelFactory(Provider<LocalRepository> firstProvider, Provider<OcrRepository> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    return new PdfTransformResultDecryptionViewModel(this.firstProvider.get(), this.secondProvider.get());
  }
}
