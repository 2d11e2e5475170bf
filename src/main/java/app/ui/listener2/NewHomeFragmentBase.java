/*
 * Gives NewHomeFragment a lazily built component, a wrapped context and a one-time member
 * injection on attach. Both onAttach overrides call injectIfNeeded. It wraps the base context,
 * then injects the fragment through generatedComponent() cast to NewHomeInjector. getContext and
 * the layout inflater both hand out wrapped contexts, and ViewModels come from the
 * ViewModelFactories factory whenever it returns one.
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

import com.obrodex.audiototext.ui.fragment.NewHomeFragment;

/**
 * Base of {@link NewHomeFragment} that wraps its context and injects it from the generated component on attach.
 */
public abstract class NewHomeFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements ComponentManager<Object> {
    /**
     * Volatile, so a thread that sees a non-null holder also sees it fully built; the unlocked
     * first check in generatedComponent relies on this.
     */
    public volatile ComponentHolder componentManager;
    /**
     * Null until the first injection; after that it is both what getContext returns and the flag
     * that blocks a second injection, and nothing here resets it.
     */
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();

    public final void injectIfNeeded() {
        // The wrapper is assigned before inject runs, so if inject throws, a later attach will not
        // retry the injection.
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            ((NewHomeInjector) generatedComponent()).inject((NewHomeFragment) this);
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
        // A factory from ViewModelFactories takes precedence. The default factory is used only when it
        // returns null.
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
        return LayoutInflater.from(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when nothing is injected yet or when the wrapper unwraps to this same activity;
        // attaching one instance first to activity A and later to activity B makes checkState
        // throw.
        Preconditions.checkState(contextWrapper == null || ComponentHolder.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
