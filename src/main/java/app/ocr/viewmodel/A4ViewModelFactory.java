/*
 * Builds an A4ViewModel for Hilt's assisted view model creation, fetching the LocalRepository from
 * the injected provider on each create call; the SavedStateHandle is not used.
 */
package app.ocr.viewmodel;

import app.data.repository.LocalRepository;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.viewmodel.A4ViewModel;

public final class A4ViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
  public final javax.inject.Provider<LocalRepository> provider;

  public A4ViewModelFactory(javax.inject.Provider<LocalRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    return new A4ViewModel(provider.get());
  }
}
