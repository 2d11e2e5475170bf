/*
 * Base for data-binding fragments that get their dependencies from a Hilt component. On attach it
 * wraps the host context in a HiltContextWrapper and injects itself through the generated
 * component, which is built lazily behind a lock. The wrapper also marks that injection already
 * ran, so repeated attach calls inject only once. getContext and the layout inflater both hand out
 * Hilt wrappers. The view-model factory from ViewModelFactories takes priority over the base class
 * default.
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
import injection.generated.android.internal.lifecycle.ViewModelFactories;
import dagger.hilt.internal.Preconditions;

import com.obrodex.audiototext.ui.fragment.TicketCropFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import app.di.internal.context.ComponentHolder;
import app.di.internal.context.HiltContextWrapper;

public abstract class HiltBindingFragment<T extends ViewDataBinding> extends BaseBindingFragment<T>
    implements GeneratedComponentManager<Object> {
    /**
     * Lock for building componentManager; being final, every thread synchronizes on the same
     * object.
     */
    public final Object componentLock = new Object();
    /**
     * volatile so that the unlocked first read in generatedComponent sees a fully built holder
     * published by another thread.
     */
    public volatile ComponentHolder componentManager;
    /**
     * Null until the first injectIfNeeded; after that it is the context returned by getContext.
     */
    public ContextWrapper contextWrapper;

    public final void injectIfNeeded() {
        // Both onAttach overloads call this, and the null check keeps injection to one run per
        // fragment instance.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new HiltContextWrapper(context, this);
            ((TicketCropFragmentInjector) generatedComponent()).inject((TicketCropFragment) this);
        }
    }

    // Creates the component manager lazily with double-checked locking.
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
        // Returns null before onAttach, because the wrapper is only assigned there.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A factory from ViewModelFactories wins when there is one; otherwise the base class default is
        // used.
        ViewModelProvider.Factory factory = ViewModelFactories.getFragmentFactory(this);
        return factory != null
            ? factory
            : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs after super.onAttach, so the base context that super.getContext returns
        // is already set when the wrapper is built.
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a fresh inflater over a HiltContextWrapper of the base inflater instead of
        // returning the base inflater itself.
        return
            LayoutInflater.from(new HiltContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists yet, or when the wrapper's activity
        // is the one now attaching; any other activity fails the check with the given message.
        Preconditions.checkState(
            wrapper == null || ComponentHolder.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
    }
}
