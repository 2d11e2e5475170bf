/*
 * Builds a LoginViewModel for Hilt's assisted view model creation, pulling a Context, a
 * UserRepository2 and an RCLiveUser from their providers on each create call.
 */
package app.ocr.viewmodel;

import app.data.repository.UserRepository2;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.obrodex.audiototext.model.bean.RCLiveUser;
import com.obrodex.audiototext.ui.viewmodel.LoginViewModel;

public final class LoginViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
  public final javax.inject.Provider<Context> context;

  public final javax.inject.Provider<UserRepository2> session;

  public final javax.inject.Provider<RCLiveUser> liveUser;

  public LoginViewModelFactory(javax.inject.Provider<Context> context, javax.inject.Provider<UserRepository2> session,
      javax.inject.Provider<RCLiveUser> liveUser) {
    this.context = context;
    this.session = session;
    this.liveUser = liveUser;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // Providers are resolved only here, not in the constructor, so each create call gets whatever
    // they supply at that moment; the handle is unused.
    return new LoginViewModel(context.get(), session.get(), liveUser.get());
  }
}
