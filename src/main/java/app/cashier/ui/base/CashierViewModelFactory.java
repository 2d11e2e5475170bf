package app.cashier.ui.base;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import arW.BaqcOf.BaqcOf;

import com.obrodex.audiototext.model.bean.RCLiveUser;
import com.obrodex.audiototext.ui.fragment.cashier.CashierViewModel;

import app.data.repository.UserRepository2;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

/**
 * Each call builds a new CashierViewModel from the three providers. The SavedStateHandle is not
 * used.
 */
public final class CashierViewModelFactory implements ViewModelAssistedFactory {
    public final BaqcOf<Context> contextProvider;
    public final BaqcOf<RCLiveUser> userProvider;
    public final BaqcOf<UserRepository2> repositoryProvider;

    /**
     * Parameter order is context, repository, user, which differs from the field order, so callers
     * must match it.
     */
    public CashierViewModelFactory(BaqcOf<Context> contextProvider, BaqcOf<UserRepository2> repositoryProvider, BaqcOf<RCLiveUser> userProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.userProvider = userProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        return new CashierViewModel(this.contextProvider.get(), this.repositoryProvider.get(), this.userProvider.get());
    }
}
