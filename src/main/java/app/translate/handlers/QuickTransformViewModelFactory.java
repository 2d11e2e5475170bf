package app.translate.handlers;

import app.data.repository.LocalRepository;
import app.data.repository.OcrRepository;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.service.QuickTransformBackgroundThread;

/**
 * Builds QuickTransformViewModel from two providers. Neither is resolved at construction.
 */
public final class QuickTransformViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
  public final arW.BaqcOf.BaqcOf<LocalRepository> page;

  public final arW.BaqcOf.BaqcOf<OcrRepository> presenter;

  public QuickTransformViewModelFactory(arW.BaqcOf.BaqcOf<LocalRepository> page,
      arW.BaqcOf.BaqcOf<OcrRepository> presenter) {
    this.page = page;
    this.presenter = presenter;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // Both providers are resolved on every call. LocalRepository goes first and OcrRepository
    // second, matching the constructor's order.
    return new QuickTransformBackgroundThread.QuickTransformViewModel(page.get(), presenter.get());
  }
}
