/*
 * Base class for binding fragments that get their dependencies from a lazily built
 * FragmentComponentManager. On attach, initContext wraps the host context once in a
 * HiltContextWrapper and injects the fragment through the generated component. After that,
 * getContext and onGetLayoutInflater hand out wrapped contexts, and ViewModels come from
 * ViewModelFactories whenever it supplies a factory. The component manager is created on first use
 * under a lock, and componentContext also marks that injection has already run.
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
import com.obrodex.audiototext.ui.fragment.PdfOcrFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ComponentFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Null until the first attach, and getContext returns this field, so getContext returns null
     * before then.
     */
    public ContextWrapper componentContext;
    public final Object componentManagerLock = new Object();

    public final void initContext() {
        // The null check makes wrapping and injection run only once, even though both onAttach
        // overloads call this method.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new app.di.internal.context.HiltContextWrapper(context, this);
            ((PdfOcrFragmentInjector) generatedComponent()).inject((PdfOcrFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checking again under the lock stops two threads that both saw null from each
                // building a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory fragmentViewModelFactory = ViewModelFactories.getFragmentFactory(this);
        // Falls back to the default factory when ViewModelFactories returns null.
        return fragmentViewModelFactory != null ? fragmentViewModelFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The returned inflater is built from a HiltContextWrapper around the default one, so
        // views inflated with it get the wrapped context instead of the plain host context.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new app.di.internal.context.HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A re-attach is allowed only to the same activity as the one behind the existing wrapper.
        // The first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
    }
}
