/*
 * Base for a data-binding fragment that acts as its own Hilt component manager. It builds the
 * component lazily and, on the first attach, wraps the context and has the component, cast to
 * SimulTransFragmentInjector, inject the fragment. Both attach callbacks go through
 * injectIfNeeded, which acts only while the wrapper is null, so injection runs once. The cast to
 * SimulTransFragment means only that subclass attaches without a ClassCastException.
 */
package app.ui.listener2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import injection.generated.android.internal.lifecycle.ViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.ui.fragment.BaseBindingFragment;
import com.obrodex.audiototext.ui.fragment.SimulTransFragment;
import app.di.internal.context.ComponentHolder;
import app.di.internal.context.HiltContextWrapper;
import app.di.internal.ComponentManager;

public abstract class SimulTransHiltBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements ComponentManager<Object> {
    /**
     * Volatile so the unlocked read in generatedComponent never sees a partly built holder.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;

    /**
     * The wrapper field is both the context and the marker that injection already ran.
     */
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            ((SimulTransFragmentInjector) generatedComponent()).injectSimulTransFragment((SimulTransFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so racing callers share one ComponentHolder.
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
        // Returns null before the first attach, because only injectIfNeeded assigns the wrapper.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = ViewModelFactories.getFragmentFactory(this);
        // Uses Hilt's fragment factory when one exists, otherwise the default.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new HiltContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Fails when a second attach comes from an activity other than the one already wrapped.
        Preconditions.checkState(contextWrapper2 == null || ComponentHolder.unwrapActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
