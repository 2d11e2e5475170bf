/*
 * Gives a data-binding fragment dependency injection through Hilt. On attach it wraps the host
 * context in a HiltContextWrapper tied to this fragment, lazily builds a ComponentHolder, and asks
 * the resulting component to inject the fragment. getContext, onGetLayoutInflater and the
 * view-model factory lookup all go through that wrapper or component. onAttach must therefore run
 * before anything reads getContext, which returns null until then.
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

import com.obrodex.audiototext.ui.fragment.Pdf2ImagePreviewFragment;

import app.di.internal.context.ComponentHolder;
import app.di.internal.context.HiltContextWrapper;
import app.di.internal.ComponentManager;

public abstract class BaseHiltFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements ComponentManager<Object> {

    /**
     * Null until inject runs. Whether it is null is also the flag that lets inject do its work
     * only once per instance, even if both onAttach overloads call it.
     */
    public ContextWrapper hostContext;
    public volatile ComponentHolder componentManager;
    public final Object lock = new Object();

    @Override
    public Context getContext() {
        return hostContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check inside the lock stops two threads from each creating a holder.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void inject() {
        if (this.hostContext == null) {
            Context parentContext = super.getContext();
            // The wrapper is built from super.getContext() because this class's own getContext
            // would return the still-null field.
            this.hostContext = new HiltContextWrapper(parentContext, this);
            ((Pdf2ImagePreviewCallback) generatedComponent()).apply((Pdf2ImagePreviewFragment) this);
        }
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
        ContextWrapper wrapper = this.hostContext;
        // Fails when a wrapper already exists and the activity it unwraps to differs from the new
        // one, which happens when a fragment instance is reattached to a different activity.
        Preconditions.checkState(
                wrapper == null || ComponentHolder.unwrapActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = ViewModelFactories.getFragmentFactory(this);
        // Falls back to the default factory when ViewModelFactories supplies none.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
