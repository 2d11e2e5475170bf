/*
 * Gives a data-bound fragment Hilt-style injection. On the first attach it wraps the host context,
 * lazily builds a single ComponentHolder and passes the fragment to the component's onPhotoTrans.
 * After that, getContext and inflated views see the wrapped context, and ViewModels come from the
 * fragment factory in ViewModelFactories when one exists. contextWrapper also serves as the
 * injected flag, so both onAttach overloads can run without injecting twice.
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
import com.obrodex.audiototext.ui.fragment.PhotoTransFragment;

public abstract class PhotoTransInjectBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Stays null until the first attach, so getContext returns null before then.
     */
    public ContextWrapper contextWrapper;
    public volatile app.di.internal.context.ComponentHolder componentManager;
    public final Object componentLock = new Object();

    public final void ensureInjected() {
        // The instance must be a PhotoTransFragment, or the cast inside throws ClassCastException.
        if (this.contextWrapper == null) {
            this.contextWrapper = new app.di.internal.context.HiltContextWrapper(super.getContext(), this);
            ((PhotoTransCallback) generatedComponent()).onPhotoTrans((PhotoTransFragment) this);
        }
    }

    /**
     * Double-checked locking: only one ComponentHolder is ever built. Because componentManager is
     * volatile, a thread that sees it non-null also sees it fully constructed.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new app.di.internal.context.ComponentHolder(this);
                }
            }
        }
        // Delegates to the single holder, so every caller gets the component that holder returns.
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = ViewModelFactories.getFragmentFactory(this);
        // Falls back to the superclass factory when no Hilt factory is found for this fragment.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Also wraps the inflater's context, so views inflated by this fragment get a context that
        // carries this fragment.
        return LayoutInflater.from(new app.di.internal.context.HiltContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once injected, the activity found behind the wrapper must be this activity. Re-attaching
        // to another activity fails this check instead of reusing the first injection.
        Preconditions.checkState(
                contextWrapper == null || app.di.internal.context.ComponentHolder.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        ensureInjected();
    }
}
