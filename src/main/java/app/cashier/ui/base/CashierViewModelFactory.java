/*
 * Assisted factory that builds a CashierViewModel from three injected providers. Each create call
 * reads the context, repository and user from their providers at that moment. The SavedStateHandle
 * it is given is not used.
 */
package app.cashier.ui.base;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import com.obrodex.audiototext.model.bean.RCLiveUser;
import com.obrodex.audiototext.ui.fragment.cashier.CashierViewModel;

import app.data.repository.UserRepository2;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class CashierViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<Context> contextProvider;
    public final Provider<RCLiveUser> userProvider;
    public final Provider<UserRepository2> repositoryProvider;

    /**
     * The parameters come in the order context, repository, user, which differs from the field
     * order, so callers must pass the providers in this order.
     */
    public CashierViewModelFactory(Provider<Context> contextProvider, Provider<UserRepository2> repositoryProvider, Provider<RCLiveUser> userProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.userProvider = userProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new CashierViewModel(this.contextProvider.get(), this.repositoryProvider.get(), this.userProvider.get());
    }
}
