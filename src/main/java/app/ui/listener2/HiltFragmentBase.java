/*
 * Base for a data-binding fragment that acts as its own Hilt component manager. The component
 * holder is built lazily. On the first attach the fragment's context is wrapped, and the
 * component, cast to PuzzleFragmentCallback, receives the fragment. Both onAttach overloads lead
 * into injectIfNeeded, and its null-wrapper test makes injection run once. Because injection casts
 * this to RCV550PuzzleFragment, only that subclass can attach without a ClassCastException.
 * getContext and the layout inflater both hand out HiltContextWrapper instances.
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
import com.obrodex.audiototext.ui.fragment.RCV550PuzzleFragment;
import app.di.internal.context.ComponentHolder;
import app.di.internal.context.HiltContextWrapper;
import app.di.internal.ComponentManager;

public abstract class HiltFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements ComponentManager<Object> {
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully published holder.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;

    /**
     * The wrapper doubles as the already-injected flag, so a second onAttach skips injection.
     */
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = new HiltContextWrapper(superContext, this);
            ((PuzzleFragmentCallback) generatedComponent()).onPuzzleReady((RCV550PuzzleFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: concurrent first calls still create exactly one ComponentHolder.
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
        // Null until the first attach, because only injectIfNeeded assigns the wrapper.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = ViewModelFactories.getFragmentFactory(this);
        // Falls back to the default factory when Hilt supplies none for this fragment.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new HiltContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Throws if a stored wrapper unwraps to a different activity than this attach.
        Preconditions.checkState(contextWrapper2 == null || ComponentHolder.unwrapActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
