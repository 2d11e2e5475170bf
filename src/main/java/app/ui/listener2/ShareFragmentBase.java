/*
 * Gives ShareFragment a lazily built component, a wrapped context and a one-time member injection
 * on attach. Both onAttach overrides call injectIfNeeded. It wraps the base context, casts
 * generatedComponent() to ShareFragmentCallback and passes the fragment to accept. getContext and
 * the inflater return wrapped contexts, and ViewModels come from the ViewModelFactories factory
 * when there is one.
 */
package app.ui.listener2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.fragment.BaseBindingFragment;
import app.di.internal.context.ComponentHolder;
import app.di.internal.ComponentManager;
import app.di.internal.context.HiltContextWrapper;
import injection.generated.android.internal.lifecycle.ViewModelFactories;
import dagger.hilt.internal.Preconditions;

import com.obrodex.audiototext.ui.fragment.ShareFragment;

/**
 * Base of {@link ShareFragment} that wraps its context and injects it from the generated component on attach.
 */
public abstract class ShareFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements ComponentManager<Object> {
    public volatile ComponentHolder componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Guards creation of componentManager so that first calls made at the same time build only one
     * holder.
     */
    public final Object componentLock = new Object();

    public final void injectIfNeeded() {
        // The wrapper is assigned before accept runs, so a second attach skips injection, even
        // when the first attempt threw.
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            ((ShareFragmentCallback) generatedComponent()).accept((ShareFragment) this);
        }
    }

    // Lazily creates the component holder with double-checked locking.
    @Override
    public final Object generatedComponent() {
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
        // A factory from ViewModelFactories overrides the default one. The default is used only when that
        // factory is null.
        ViewModelProvider.Factory fragmentViewModelFactory = ViewModelFactories.getFragmentFactory(this);
        if (fragmentViewModelFactory != null) {
            return fragmentViewModelFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper and inflater around the inflater the superclass returns,
        // so views inflated from it get a context that carries this fragment.
        return LayoutInflater.from(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws only when a wrapper already exists and unwraps to a different activity than the
        // one now attaching.
        Preconditions.checkState(contextWrapper == null || ComponentHolder.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
