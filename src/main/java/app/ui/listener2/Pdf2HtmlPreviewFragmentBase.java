/*
 * Gives Pdf2HtmlPreviewFragment a lazily built component, a wrapped context and a one-time member
 * injection on attach. Both onAttach overrides go through injectIfNeeded. It wraps the base
 * context and injects the fragment through generatedComponent() cast to
 * Pdf2HtmlPreviewFragmentInjector. getContext and the layout inflater return wrapped contexts, and
 * ViewModels use the ViewModelFactories factory unless it returns null.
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
import app.di.internal.context.ComponentHolder;
import app.di.internal.ComponentManager;
import app.di.internal.context.HiltContextWrapper;
import injection.generated.android.internal.lifecycle.ViewModelFactories;
import dagger.hilt.internal.Preconditions;

import com.obrodex.audiototext.ui.fragment.Pdf2HtmlPreviewFragment;

/**
 * Base of {@link Pdf2HtmlPreviewFragment} that wraps its context and injects it from the generated component on attach.
 */
public abstract class Pdf2HtmlPreviewFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements ComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent never sees a holder that is only
     * partly built.
     */
    public volatile ComponentHolder componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();

    public final void injectIfNeeded() {
        // The wrapper is set before inject runs, so the null check lets the injection run at most
        // once, even if it throws.
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            ((Pdf2HtmlPreviewFragmentInjector) generatedComponent()).inject((Pdf2HtmlPreviewFragment) this);
        }
    }

    // Lazily creates the component holder with double-checked locking.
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
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Whenever ViewModelFactories supplies a factory, that factory wins. The default factory is a
        // fallback only for null.
        ViewModelProvider.Factory fragmentViewModelFactory = ViewModelFactories.getFragmentFactory(this);
        if (fragmentViewModelFactory != null) {
            return fragmentViewModelFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The library's onAttach(Context) already calls onAttach(Activity) when the host is an
        // activity, so injection has usually run by now, and this call acts only when it has not.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        HiltContextWrapper hiltContextWrapper = new HiltContextWrapper(onGetLayoutInflater, this);
        return LayoutInflater.from(hiltContextWrapper);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean z = true;
        // z stays true when nothing is injected yet or when the wrapper unwraps to this activity;
        // a retained fragment reattached to a different activity sets it false, and checkState
        // then throws.
        if (!(contextWrapper == null || ComponentHolder.unwrapActivity(contextWrapper) == activity)) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
