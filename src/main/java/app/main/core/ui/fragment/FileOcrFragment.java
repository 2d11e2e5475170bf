package app.main.core.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obrodex.audiototext.ui.fragment.MultipleImageOcrFragment;
import app.ui.fragment.BaseBindingFragment;
import app.ui.listener2.MultipleImageOcrFragmentInjector;

import injection.generated.android.internal.lifecycle.ViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.di.internal.context.ComponentHolder;
import app.di.internal.context.HiltContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the multi-image scan page (MultipleImageOcrFragment): only it may extend this, because inject() casts this to
 * that type and would throw otherwise.
 */
public abstract class FileOcrFragment extends BaseBindingFragment<ViewDataBinding> implements GeneratedComponentManager<Object> {
    /**
     * volatile is needed for the double-checked lock in generatedComponent(), so other threads never see a
     * half-built ComponentHolder.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper baseContext;

    /**
     * Runs at most once per instance: a set baseContext means injection already happened.
     */
    public final void inject() {
        if (this.baseContext != null) {
            return;
        }
        // Wraps the parent context, not this.getContext(), since the override returns baseContext,
        // which is still null here.
        Context parent = super.getContext();
        // Assigned before injecting, so a nested call during injection returns early.
        this.baseContext = new HiltContextWrapper(parent, this);
        ((MultipleImageOcrFragmentInjector) generatedComponent()).inject((MultipleImageOcrFragment) this);
    }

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
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A null factory from ViewModelFactories falls back to the default factory.
        ViewModelProvider.Factory factory = ViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context parent) {
        super.onAttach(parent);
        // onAttach(Activity) can also run for the same attach; the guard in inject() makes the
        // second call return early.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views are inflated through a HiltContextWrapper built on the parent inflater and this fragment.
        return LayoutInflater.from(new HiltContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // A repeat attach passes only if ComponentHolder.findActivity on the stored wrapper yields this same
        // activity, so a reused instance fails here.
        Preconditions.checkState(contextWrapper == null || ComponentHolder.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
