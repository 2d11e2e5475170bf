/*
 * Builds the favorites record view model from an injected local repository provider.
 */
package app.ui.handlers;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.LocalRepository;

import com.obrodex.audiototext.ui.fragment.home.RecordFavoritesModel;

/**
 * 收藏记录页面ViewModel的工厂
 */
public final class RecordFavoritesModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
  public final javax.inject.Provider<LocalRepository> provider;

  public RecordFavoritesModelFactory(javax.inject.Provider<LocalRepository> provider) {
    this.provider = provider;
  }

  /**
   * Each call fetches the repository from the provider and constructs a fresh model around it.
   */
  @Override public ViewModel create(SavedStateHandle handle) {
    return new RecordFavoritesModel(provider.get());
  }
}
