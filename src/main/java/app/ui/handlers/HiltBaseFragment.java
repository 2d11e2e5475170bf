/*
 * Base for a Hilt-injected fragment. On attach it wraps the base context once, builds a fragment
 * component manager lazily, and injects members through the HomeToolsFragmentInjector component.
 * getContext returns that wrapper, the layout inflater is built on a wrapped context, and view
 * models come from the Hilt fragment factory when one exists. The cast in injectContext means only
 * a HomeToolsFragment subclass can attach without a ClassCastException.
 */
package app.ui.handlers;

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

import com.obrodex.audiototext.ui.fragment.home.HomeToolsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Null until the first attach, so getContext returns null before then.
     */
    public ContextWrapper hiltContext;

    /**
     * volatile so that the double-checked locking in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    // Wraps the context once and injects the fragment's dependencies
    public final void injectContext() {
        // Both onAttach overloads call this method; the null check keeps the wrapping and
        // injection to the first call.
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((HomeToolsFragmentInjector) generatedComponent()).injectInto((HomeToolsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return this.hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory fragmentViewModelFactory = ViewModelFactories.getFragmentFactory(this);
        if (fragmentViewModelFactory != null) {
            return fragmentViewModelFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the Hilt-wrapped context rather than the plain
        // one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity fails here, because the stored wrapper belongs
        // to the first activity.
        Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(this.hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
    }
}
