/*
 * Gives a binding fragment its own dependency component and a context tied to it. On the first
 * attach, from either onAttach overload, injectOnce wraps the host context with
 * FragmentComponentManager and hands the fragment to the component. After that, getContext returns
 * the wrapper, and onGetLayoutInflater wraps inflation the same way. The component manager is
 * created lazily under a lock and is shared by every later call.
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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base fragment that owns its own component manager and hands out a wrapped context. Subclasses
 * must be PhraseTransNewFragment, or the cast in injectOnce fails.
 */
public abstract class BindingHiltFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach. Because getContext returns it, getContext gives null before
     * attach, and a non-null value marks injection as done.
     */
    public ContextWrapper baseContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes one fully built
     * manager to every thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();

    // Wraps the context and injects only on the first attach
    public final void injectOnce() {
        // Both onAttach overloads call this, and the null check lets only the first call wrap and
        // inject, so later calls do nothing.
        if (baseContext == null) {
            final Context context = super.getContext();
            baseContext = FragmentComponentManager.createContextWrapper(context, this);
            ((ItemSelectCallback) generatedComponent()).onItemSelected((PhraseTransNewFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A factory from ViewModelFactories wins; the default factory is used only when it returns null.
        final ViewModelProvider.Factory fragmentViewModelFactory = ViewModelFactories.getFragmentFactory(this);
        if (fragmentViewModelFactory != null) return fragmentViewModelFactory;
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = baseContext;
        boolean compatible;
        // An already attached fragment may only attach again to the same activity its wrapped
        // context came from; a different activity fails the check below.
        compatible = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(compatible, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }
}
