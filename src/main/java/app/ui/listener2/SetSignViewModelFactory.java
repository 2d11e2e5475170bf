/*
 * Assisted factory that builds RCSetSignFragment.SetSignViewModel with a LocalRepository taken
 * from its provider when create runs.
 */
package app.ui.listener2;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.ui.fragment.RCSetSignFragment;

import app.data.repository.LocalRepository;
import javax.inject.Provider;

public final class SetSignViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<LocalRepository> repoProvider;

  public SetSignViewModelFactory(Provider<LocalRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle savedStateHandle) {
    // The SavedStateHandle goes unused; the view model receives only the repository from
    // repoProvider.get().
    return new RCSetSignFragment.SetSignViewModel(repoProvider.get());
  }
}
