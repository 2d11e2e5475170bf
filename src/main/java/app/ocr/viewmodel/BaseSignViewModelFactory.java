/*
 * Builds a BaseSignViewModel for Hilt's assisted view model creation, getting the LocalRepository
 * from its provider each time create runs and leaving the SavedStateHandle unused.
 */
package app.ocr.viewmodel;

import app.data.repository.LocalRepository;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.viewmodel.BaseSignViewModel;

public final class BaseSignViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
  public final javax.inject.Provider<LocalRepository> provider;

  public BaseSignViewModelFactory(javax.inject.Provider<LocalRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    return new BaseSignViewModel(provider.get());
  }
}
