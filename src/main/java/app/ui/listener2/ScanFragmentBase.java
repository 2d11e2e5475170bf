/*
 * Base fragment that wires Hilt dependency injection into ScanFragment2. Both onAttach overloads
 * call initInjection, which wraps the context and injects once. generatedComponent lazily creates
 * a shared ComponentHolder, and the context and inflater are wrapped in HiltContextWrapper.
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

import com.obrodex.audiototext.ui.fragment.ScanFragment2;

import app.di.internal.context.ComponentHolder;
import app.di.internal.context.HiltContextWrapper;
import app.di.internal.ComponentManager;

public abstract class ScanFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements ComponentManager<Object> {
    /**
     * Null until the first attach; getContext returns it, so it gives null before attach.
     */
    public ContextWrapper baseContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built holder
     * to other threads.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();

    /**
     * The null check makes injection run once per instance. Injection casts this to ScanFragment2,
     * so a subclass of any other type fails with ClassCastException.
     */
    public final void initInjection() {
        if (this.baseContext == null) {
            this.baseContext = new HiltContextWrapper(super.getContext(), this);
            ((ScanFragmentComponent) generatedComponent()).injectScanFragment((ScanFragment2) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the holder is missing, and the second check stops two
        // racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        return this.baseContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns the factory from ViewModelFactories when there is one; otherwise it returns the
        // superclass factory.
        ViewModelProvider.Factory fragmentViewModelFactory = ViewModelFactories.getFragmentFactory(this);
        // Falls back to the framework factory when ViewModelFactories provides none.
        return fragmentViewModelFactory != null ? fragmentViewModelFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initInjection();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context lets inflated views reach this fragment's component.
        return LayoutInflater.from(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // Reattaching is allowed only to the same activity the stored context unwraps to; a
        // different activity fails this state check.
        Preconditions.checkState(contextWrapper == null || ComponentHolder.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initInjection();
    }
}
