/*
 * Base class for ImageConvertFragment that builds a dependency component and wraps the fragment's
 * context. Both onAttach overloads call inject. On the first call, inject wraps the host context
 * in a HiltContextWrapper and passes the fragment to the lazily created component for injection.
 * Later calls find the wrapper already set and skip injection. getContext and the layout inflater
 * both return contexts wrapped around this fragment. The Activity overload also rejects a second
 * attach to a different activity.
 */
package app.ui.listener2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obrodex.audiototext.ui.fragment.ImageConvertFragment;

import app.di.internal.context.ComponentHolder;
import app.di.internal.ComponentManager;
import app.di.internal.context.HiltContextWrapper;
import injection.generated.android.internal.lifecycle.ViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.ui.fragment.BaseBindingFragment;

public abstract class HiltImageConvertFragmentBase<T extends ViewDataBinding>
extends BaseBindingFragment<T>
implements ComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent only sees a holder that
     * another thread has fully published.
     */
    public volatile ComponentHolder componentManager;
    public ContextWrapper contextWrapper;
    public final Object lock = new Object();

    public final void inject() {
        // The wrapper doubles as the injected-once flag because it is null only before the first
        // inject. The cast assumes this object is an ImageConvertFragment, so any other subclass
        // fails with a ClassCastException.
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            ((ImageConvertInjector)this.generatedComponent()).inject((ImageConvertFragment)this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the second test inside the lock stops two racing threads from
        // each building a holder.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null until inject has run from onAttach, and never the raw host context.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A factory from ViewModelFactories takes priority, and the superclass default is used
        // only when that lookup returns null.
        ViewModelProvider.Factory factory = ViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new HiltContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameContext = true;
        // Passes when nothing has been injected yet or when the unwrapped stored context is this
        // same activity. Re-attaching to another activity fails checkState with the message below.
        if (!(contextWrapper == null || ComponentHolder.unwrap(contextWrapper) == activity)) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
    }
}
