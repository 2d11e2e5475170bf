/*
 * Builds a BasePdfEditViewModel for Hilt's assisted view model creation, pulling a LocalRepository
 * and an OcrRepository from their providers on each create call.
 */
package app.ocr.viewmodel;

import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.viewmodel.BasePdfEditViewModel;

public final class BasePdfEditViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
  public final javax.inject.Provider<LocalRepository> page;

  public final javax.inject.Provider<OcrRepository> state;

  public BasePdfEditViewModelFactory(javax.inject.Provider<LocalRepository> page,
      javax.inject.Provider<OcrRepository> state) {
    this.page = page;
    this.state = state;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // Argument order matters: the local repository goes first and the OCR repository second; the
    // saved state handle is ignored.
    return new BasePdfEditViewModel(page.get(), state.get());
  }
}
