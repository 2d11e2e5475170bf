/*
 * Gives a data-bound fragment its dependency component. On either onAttach overload, inject wraps
 * the host context in a HiltContextWrapper the first time and passes the fragment to the generated
 * component, cast to TranslationResultCallback, through onResultSelected. The component is built
 * lazily under a lock and then cached. getContext returns the wrapped context instead of the raw
 * one, and the layout inflater is rebuilt around a wrapper as well. Argument and binding callbacks
 * from the base class are forwarded to initArgs and bindView.
 */
package app.ui.listener2;

import injection.generated.android.internal.lifecycle.ViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.ui.fragment.BaseBindingFragment;
import app.di.internal.ComponentManager;
import app.di.internal.context.ComponentHolder;
import app.di.internal.context.HiltContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garsalix.frame.base.BaseViewModel;
import com.obrodex.audiototext.ui.fragment.TranslationResultDialog;

/**
 * Injected base of the translation result dialog: wraps the host context once and injects on attach.
 */
public abstract class HiltBaseFragment4<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<T> implements ComponentManager<Object> {
    /**
     * Volatile so that a holder built inside the lock in generatedComponent is seen fully built by
     * other threads.
     */
    public volatile ComponentHolder componentManager;
    public ContextWrapper baseContext;
    public final Object componentLock = new Object();

    public final void inject() {
        // The null check makes injection happen once, so a second attach keeps the first wrapper
        // and does not inject again.
        if (this.baseContext == null) {
            Context context = super.getContext();
            this.baseContext = new HiltContextWrapper(context, this);
            ((TranslationResultCallback) generatedComponent()).onResultSelected((TranslationResultDialog) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the holder exists, and the
        // inner check stops two threads from each building a holder.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public Context getContext() {
        // Stays null until inject has run, because only inject assigns baseContext.
        return this.baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the factory from the generated component when one is returned, so injected view
        // models can be built, and otherwise falls back to the framework default.
        ViewModelProvider.Factory factory = ViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new HiltContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.baseContext;
        // Fails when the fragment is attached again to a different activity from the one already
        // wrapped; while the wrapper is still null the check passes.
        Preconditions.checkState((wrapper == null || ComponentHolder.getActivityFromWrapper(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    /** The page's arguments, handed over before its view is made. */
    public void initArgs(Bundle args) {
    }

    @Override
    public void handleArguments(Bundle arguments) {
        initArgs(arguments);
    }

    /** Where the page sets up its bound content. */
    public abstract void bindView(T binding);

    @Override
    public void onBind(T binding) {
        bindView(binding);
    }
}
