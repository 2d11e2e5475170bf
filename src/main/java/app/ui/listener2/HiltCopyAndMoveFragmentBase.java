/*
 * Hilt base for RCCopyAndMoveRecordFragment that injects the fragment once it is attached. Either
 * onAttach overload calls injectIfNeeded, which wraps the host context and passes the fragment to
 * the RecordCopyMoveInjector built by generatedComponent. baseContext also works as the injected
 * flag, so getContext returns null until the first attach and later attaches skip injection. Every
 * inflater this class returns is wrapped together with this fragment.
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

import com.obrodex.audiototext.ui.fragment.RCCopyAndMoveRecordFragment;

import app.di.internal.context.ComponentHolder;
import app.di.internal.context.HiltContextWrapper;
import app.di.internal.ComponentManager;

/**
 * Hilt 基类，注入 {@link RCCopyAndMoveRecordFragment}。
 */
public abstract class HiltCopyAndMoveFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T>
        implements ComponentManager<Object> {

    /**
     * Built lazily with double-checked locking on lock; volatile, so a thread reading it outside
     * the lock sees a fully built holder.
     */
    public volatile ComponentHolder componentManager;
    public ContextWrapper baseContext;
    public final Object lock = new Object();

    public final void injectIfNeeded() {
        if (baseContext == null) {
            Context applicationContext = super.getContext();
            // baseContext is set before injection, so any later call skips this block; the cast of
            // this throws ClassCastException unless the subclass is RCCopyAndMoveRecordFragment.
            baseContext = new HiltContextWrapper(applicationContext, this);
            ((RecordCopyMoveInjector) this.generatedComponent()).inject((RCCopyAndMoveRecordFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = ViewModelFactories.getFragmentFactory(this);
        // Uses the default factory only if ViewModelFactories provides none.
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
        // On the first attach baseContext is null and the check passes; after that, attaching to
        // another activity makes checkState throw IllegalStateException with this message.
        Preconditions.checkState(baseContext == null || ComponentHolder.unwrapActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
