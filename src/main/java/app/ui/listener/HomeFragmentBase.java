/*
 * Base fragment that wires a HomeFragment into dependency injection. On attach, it wraps the
 * context in a HiltContextWrapper and asks the generated component to inject the fragment. The
 * component is created lazily under double-checked locking, and getContext and the layout inflater
 * both expose the wrapped context. View models come from the injection-provided factory when one
 * exists; otherwise the default factory is used.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obrodex.audiototext.ui.activity.HomeFragment;

import injection.generated.android.internal.lifecycle.ViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.ui.fragment.BaseBindingFragment;
import app.di.internal.ComponentManager;
import app.di.internal.context.ComponentHolder;
import app.di.internal.context.HiltContextWrapper;

public abstract class HomeFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T>
        implements ComponentManager<Object> {

    /**
     * Lock object guarding the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked read in generatedComponent sees a fully built holder
     * created on another thread.
     */
    public volatile ComponentHolder componentManager;
    public ContextWrapper contextWrapper;

    /**
     * Runs its body only while contextWrapper is null, so injection happens once even though both
     * onAttach overloads call it; the casts need the subclass to be a HomeFragment and the
     * component to implement HomeFragmentCallback.
     */
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = new HiltContextWrapper(superContext, this);
            ((HomeFragmentCallback) generatedComponent()).notifyHomeFragment((HomeFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    /**
     * Returns null until onAttach has run, since the wrapper is created there.
     */
    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = ViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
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
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new HiltContextWrapper(superInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the fragment is attached again to an activity that differs from the one its
        // existing wrapped context belongs to.
        Preconditions.checkState(
            contextWrapper == null || ComponentHolder.unwrapActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        injectIfNeeded();
    }
}
