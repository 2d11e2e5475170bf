/*
 * Builds a HomeViewModel for Hilt's assisted view model creation, getting the LocalRepository from
 * its provider each time create runs and leaving the SavedStateHandle unused.
 */
package app.ocr.viewmodel;

import app.data.repository.LocalRepository;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.viewmodel.HomeViewModel;

public final class HomeViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
  public final javax.inject.Provider<LocalRepository> provider;

  public HomeViewModelFactory(javax.inject.Provider<LocalRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    return new HomeViewModel(provider.get());
  }
}
