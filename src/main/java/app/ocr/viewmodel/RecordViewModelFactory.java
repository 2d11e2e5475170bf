/*
 * Builds a RecordViewModel for Hilt's assisted view model creation, getting the LocalRepository
 * from its provider each time create runs and leaving the SavedStateHandle unused.
 */
package app.ocr.viewmodel;

import app.data.repository.LocalRepository;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.viewmodel.RecordViewModel;

public final class RecordViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
  public final javax.inject.Provider<LocalRepository> provider;

  public RecordViewModelFactory(javax.inject.Provider<LocalRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    return new RecordViewModel(provider.get());
  }
}
