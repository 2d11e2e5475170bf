/*
 * Gives a data-binding fragment its dependency injection, and the concrete subclass must be an
 * RCCropTicketFragment. On the first attach it wraps the host context, obtains the component and
 * injects the fragment through RCCropTicketFragmentInjector. The component holder is created
 * lazily under a lock and then reused. The non-null componentContext marks that injection has
 * already happened. The fragment's context, its layout inflater and its default ViewModel factory
 * are all routed through injection-aware wrappers.
 */
package app.ui.listener2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obrodex.audiototext.ui.fragment.RCCropTicketFragment;

import injection.generated.android.internal.lifecycle.ViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.ui.fragment.BaseBindingFragment;

public abstract class InjectableCropTicketFragmentBase<T extends ViewDataBinding> 
    extends BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    
    /**
     * Volatile, so that the unlocked null check in generatedComponent sees a holder that another
     * thread has fully published.
     */
    public volatile app.di.internal.context.ComponentHolder componentHolder;
    /**
     * Dedicated monitor for creating the holder, so the lock is never shared with outside code.
     */
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;

    public final void inject() {
        // Both onAttach overloads call this, and only the first call injects. Later calls find the
        // wrapper already set and do nothing. The cast fails with a ClassCastException unless the
        // concrete subclass is an RCCropTicketFragment.
        if (componentContext == null) {
            componentContext = new app.di.internal.context.HiltContextWrapper(super.getContext(), this);
            ((RCCropTicketFragmentInjector) 
                generatedComponent()).inject((RCCropTicketFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                // Checked again inside the lock, so two threads racing past the first check still
                // create only one holder.
                if (componentHolder == null) {
                    componentHolder = new app.di.internal.context.ComponentHolder(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null until inject has run, because inject is the only place that assigns the
        // wrapper.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = ViewModelFactories.getFragmentFactory(this);
        // When ViewModelFactories supplies no factory, the superclass default is used instead.
        if (factory != null) return factory;
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new app.di.internal.context.HiltContextWrapper(base, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because componentContext is still null. A repeat attach passes
        // only when the wrapper's activity is this same activity, and otherwise the check fails.
        Preconditions.checkState(
                componentContext == null
                        || app.di.internal.context.ComponentHolder.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
