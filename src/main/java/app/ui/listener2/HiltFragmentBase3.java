/*
 * Adds Hilt-style injection to a data-binding fragment. On first attach it wraps the base context
 * in a HiltContextWrapper, lazily builds the component and passes this fragment to the component's
 * onPdfSearch, cast to RCSearchPDFFragment, so any other subclass fails that cast. getContext and
 * the layout inflater both go through the wrapper, and view models come from Hilt's fragment
 * factory when it has one.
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

import com.obrodex.audiototext.ui.fragment.RCSearchPDFFragment;

public abstract class HiltFragmentBase3<T extends ViewDataBinding> extends BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile plus componentLock gives double-checked locking, so only one holder is built even
     * when several threads call generatedComponent.
     */
    public volatile app.di.internal.context.ComponentHolder componentManager;

    public final Object componentLock = new Object();

    /**
     * Stays null until the first onAttach, so getContext returns null before attach.
     */
    public ContextWrapper contextWrapper;

    /**
     * The null check makes injection run once per instance; a later attach keeps the existing
     * wrapper and skips onPdfSearch.
     */
    public final void injectContext() {
        if (contextWrapper == null) {
            contextWrapper = new app.di.internal.context.HiltContextWrapper(super.getContext(), this);
            ((PdfSearchListener) generatedComponent()).onPdfSearch((RCSearchPDFFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = new app.di.internal.context.ComponentHolder(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the superclass factory when getFragmentFactory returns null.
        ViewModelProvider.Factory factory = ViewModelFactories.getFragmentFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new app.di.internal.context.HiltContextWrapper(superLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Allows the first attach, or a reattach to the same activity found through the wrapper;
        // any other activity fails the check.
        Preconditions.checkState(contextWrapper == null || app.di.internal.context.ComponentHolder.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
    }
}
