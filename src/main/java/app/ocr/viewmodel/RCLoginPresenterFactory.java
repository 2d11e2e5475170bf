/*
 * Builds an RCLoginPresenter for Hilt's assisted view model creation, pulling a Context, a Gson, a
 * UserRepository2 and an RCLiveUser from their providers each time create runs.
 */
package app.ocr.viewmodel;

import app.data.repository.UserRepository2;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.obrodex.audiototext.model.bean.RCLiveUser;
import com.obrodex.audiototext.ui.viewmodel.RCLoginPresenter;

public final class RCLoginPresenterFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
  public final javax.inject.Provider<Context> context;

  public final javax.inject.Provider<Gson> gson;

  public final javax.inject.Provider<UserRepository2> session;

  public final javax.inject.Provider<RCLiveUser> liveUser;

  public RCLoginPresenterFactory(javax.inject.Provider<Context> context, javax.inject.Provider<Gson> gson,
      javax.inject.Provider<UserRepository2> session, javax.inject.Provider<RCLiveUser> liveUser) {
    this.context = context;
    this.gson = gson;
    this.session = session;
    this.liveUser = liveUser;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // Arguments follow the constructor's order of context, Gson, session repository and live user;
    // all four are fetched per call and the handle is ignored.
    return new RCLoginPresenter(context.get(), gson.get(), session.get(), liveUser.get());
  }
}
