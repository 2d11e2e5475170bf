/*
 * Builds the QuickTransformViewModel nested in QuickTransformBackgroundThread for Hilt's assisted
 * view model creation, supplying a LocalRepository and an OcrRepository from their providers on
 * each create call.
 */
package app.translate.handlers;

import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.service.QuickTransformBackgroundThread;

public final class QuickTransformViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
  public final javax.inject.Provider<LocalRepository> page;

  public final javax.inject.Provider<OcrRepository> presenter;

  public QuickTransformViewModelFactory(javax.inject.Provider<LocalRepository> page,
      javax.inject.Provider<OcrRepository> presenter) {
    this.page = page;
    this.presenter = presenter;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // The presenter field supplies the OCR repository, passed second after the local repository;
    // the handle is unused.
    return new QuickTransformBackgroundThread.QuickTransformViewModel(page.get(), presenter.get());
  }
}
