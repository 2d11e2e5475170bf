/*
 * Base for the cashier home fragment that connects it to Hilt. On attach it wraps the host
 * context, creates its component once and injects the fragment. It then returns that wrapper from
 * getContext, wraps its layout inflater and prefers a Hilt view-model factory. Until an onAttach
 * has run, contextWrapper is null and getContext returns null. The lazily built component holder
 * is shared by every later generatedComponent call.
 */
package app.cashier.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.fragment.BaseBindingFragment;
import injection.generated.android.internal.lifecycle.ViewModelFactories;
import dagger.hilt.internal.Preconditions;

import com.obrodex.audiototext.ui.fragment.cashier.CashierHomeFragment;

import app.di.internal.context.ComponentHolder;
import app.di.internal.context.HiltContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltCashierHomeFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    public volatile ComponentHolder componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();

    /**
     * super.getContext() is needed because this class's getContext returns the wrapper, which is
     * still null at this point. Both onAttach overloads reach this method, and the null guard
     * keeps injection to a single pass. The cast requires the concrete subclass to be a
     * CashierHomeFragment.
     */
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new HiltContextWrapper(context, this);
            ((CashierHomeInjector) generatedComponent()).inject((CashierHomeFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, while only
        // one ComponentHolder is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory fragmentViewModelFactory = ViewModelFactories.getFragmentFactory(this);
        // When ViewModelFactories returns no factory for this fragment, the superclass default is
        // used.
        return fragmentViewModelFactory != null ? fragmentViewModelFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Every view inflated through this inflater gets a context wrapped with this fragment.
        return LayoutInflater.from(new HiltContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        // A second attach is allowed only when no wrapper exists yet or the wrapper's activity is
        // the one passed in. Any other activity makes the state check below fail.
        if (!(this.contextWrapper == null || ComponentHolder.findActivity(this.contextWrapper) == activity)) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
