/*
 * Assisted factory that builds a TextTranViewModel from one LocalRepository and one OcrRepository,
 * each taken from its provider when create runs.
 */
package app.ui.listener2;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.fragment.TextTranViewModel;

import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;
import javax.inject.Provider;

public final class TextTranViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<LocalRepository> localRepositoryProvider;
  public final Provider<OcrRepository> ocrRepositoryProvider;

  public TextTranViewModelFactory(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<OcrRepository> ocrRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.ocrRepositoryProvider = ocrRepositoryProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle savedStateHandle) {
    // The SavedStateHandle is ignored, and both providers are read on each call, so each view
    // model gets whatever each provider returns at that moment.
    return new TextTranViewModel(localRepositoryProvider.get(), ocrRepositoryProvider.get());
  }
}
