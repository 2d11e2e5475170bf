/*
 * Builds an RCPagesViewModel for Hilt's assisted view model creation, fetching a LocalRepository
 * and an OcrRepository from their providers on each create call.
 */
package app.ocr.viewmodel;

import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.viewmodel.RCPagesViewModel;

public final class RCPagesViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
  public final javax.inject.Provider<LocalRepository> page;

  public final javax.inject.Provider<OcrRepository> pdf;

  public RCPagesViewModelFactory(javax.inject.Provider<LocalRepository> page, javax.inject.Provider<OcrRepository> pdf) {
    this.page = page;
    this.pdf = pdf;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // The local repository is passed first and the OCR repository second; the handle goes unused.
    return new RCPagesViewModel(page.get(), pdf.get());
  }
}
