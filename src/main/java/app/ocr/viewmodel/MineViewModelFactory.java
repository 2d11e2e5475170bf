/*
 * Builds a MineViewModel for Hilt's assisted view model creation, getting the UserRepository from
 * its provider each time create runs and leaving the SavedStateHandle unused.
 */
package app.ocr.viewmodel;

import com.hd.rectificationlib.repository.UserRepository;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.viewmodel.MineViewModel;

public final class MineViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
  public final javax.inject.Provider<UserRepository> provider;

  public MineViewModelFactory(javax.inject.Provider<UserRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    return new MineViewModel(provider.get());
  }
}
