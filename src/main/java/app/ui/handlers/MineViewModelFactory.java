/*
 * Builds the profile screen's view model from two injected providers.
 */
package app.ui.handlers;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.data.repository.UserRepository2;

import com.obrodex.audiototext.model.bean.RCLiveUser;
import com.obrodex.audiototext.ui.fragment.home.MineViewModel;

/**
 * 个人中心页面ViewModel的工厂
 */
public final class MineViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
  public final javax.inject.Provider<RCLiveUser> provider;
  public final javax.inject.Provider<UserRepository2> provider1;

  public MineViewModelFactory(javax.inject.Provider<RCLiveUser> provider,
      javax.inject.Provider<UserRepository2> provider1) {
    this.provider = provider;
    this.provider1 = provider1;
  }

  /**
   * Each call gets a value from both providers and passes them in order to MineViewModel. The
   * saved-state handle is not used in building it.
   */
  @Override public ViewModel create(SavedStateHandle handle) {
    return new MineViewModel(provider.get(), provider1.get());
  }
}
