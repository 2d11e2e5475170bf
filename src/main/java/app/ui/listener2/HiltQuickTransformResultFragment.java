/*
 * Abstract Hilt base for a data-binding fragment that injects the fragment through
 * QuickTransformInjector. The component manager is created once under componentLock and returned
 * through generatedComponent. Attaching runs injectIfNeeded, which stores a wrapped host context
 * in hiltContext before injecting. getContext, the inflater and the view-model factory all read
 * from that Hilt setup.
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
import injection.generated.android.internal.lifecycle.ViewModelFactories;
import dagger.hilt.internal.Preconditions;

import com.obrodex.audiototext.ui.fragment.QuickTransformResultFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltQuickTransformResultFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Checked once without the lock and again inside it; volatile makes the unlocked read see a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ContextWrapper hiltContext;

    public final void injectIfNeeded() {
        // Acts as the once-only flag: after the first attach the wrapper is set and injection is
        // not repeated.
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((QuickTransformInjector) generatedComponent()).inject((QuickTransformResultFragment) this);
        }
    }


    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null until injectIfNeeded has run on attach.
        return hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = ViewModelFactories.getFragmentFactory(this);
        // A null Hilt factory falls back to the superclass default.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContext = this.hiltContext;
        // Passes if nothing was attached yet or if the wrapper's activity is the one attaching
        // now; otherwise checkState throws.
        Preconditions.checkState(hiltContext == null
                        || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
