/*
 * Abstract Hilt base built on BaseTranslateFragment that injects TextTranslateFragment through
 * TextTranslateInjector. On attach, injectIfNeeded wraps the host context once, keeps it in
 * hiltContext and injects through the lazily built component. The wrapped context is what
 * getContext returns and what the layout inflater uses. A Hilt view-model factory is preferred
 * when one exists.
 */
package app.ui.listener2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import core.app.main.ui.fragment.BaseTranslateFragment;
import injection.generated.android.internal.lifecycle.ViewModelFactories;
import dagger.hilt.internal.Preconditions;

import com.obrodex.audiototext.ui.fragment.TextTranslateFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltTextTranslateFragment<T extends ViewDataBinding> extends BaseTranslateFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Built lazily by generatedComponent with double-checked locking on componentLock; volatile is
     * what makes the unlocked first check valid.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ContextWrapper hiltContext;

    public final void injectIfNeeded() {
        if (hiltContext == null) {
            // The wrapper is built over super.getContext(), the plain host context, because
            // getContext here returns hiltContext itself.
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((TextTranslateInjector)generatedComponent()).inject((TextTranslateFragment) this);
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
        return hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = ViewModelFactories.getFragmentFactory(this);
        // Uses the superclass factory when ViewModelFactories returns null.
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
        // Each call wraps the inflater's context for this fragment before creating the returned
        // inflater.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContext = this.hiltContext;
        // Guards against a retained instance being attached to a different activity than the one
        // its wrapper was made for.
        Preconditions.checkState(hiltContext == null
                        || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
