/*
 * Base class for ScanFragment that lazily creates a component holder and hands the fragment to it
 * once. onAttach, in either form, runs inject. inject stores a HiltContextWrapper around the host
 * context and then calls onScanSelected on the generated component with this fragment. A non-null
 * wrapper makes every later inject a no-op. The holder is built at most once using double-checked
 * locking on lock. The inflater and getContext expose contexts tied to this fragment.
 */
package app.ui.listener2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obrodex.audiototext.ui.fragment.ScanFragment;

import app.di.internal.context.ComponentHolder;
import app.di.internal.ComponentManager;
import app.di.internal.context.HiltContextWrapper;
import injection.generated.android.internal.lifecycle.ViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.ui.fragment.BaseBindingFragment;

public abstract class HiltScanFragmentBase<T extends ViewDataBinding>
extends BaseBindingFragment<T>
implements ComponentManager<Object> {
    /**
     * Volatile so the first, unsynchronized null check in generatedComponent can rely on a holder
     * written under the lock by another thread.
     */
    public volatile ComponentHolder componentManager;
    public ContextWrapper contextWrapper;
    public final Object lock = new Object();

    public final void inject() {
        // Injection happens only while the wrapper is null, so a repeated attach does not hand the
        // fragment to the component again. The cast requires this object to be a ScanFragment.
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            ((ScanSelectionListener)this.generatedComponent()).onScanSelected((ScanFragment)this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Re-checking inside the synchronized block keeps two threads that both saw null from
            // creating two holders.
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Yields null until inject has set the wrapper during onAttach.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the generated fragment factory when one exists and falls back to the superclass
        // default only when the lookup returns null.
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
        // Each inflater request gets a fresh wrapper around the superclass inflater, tied to this
        // fragment.
        return LayoutInflater.from(new HiltContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameContext = true;
        // Holds when nothing has been injected yet or when the stored context unwraps to this
        // activity. Any other activity fails the checkState below.
        if (!(contextWrapper == null || ComponentHolder.unwrap(contextWrapper) == activity)) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
    }
}
