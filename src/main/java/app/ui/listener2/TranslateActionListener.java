/*
 * Abstract Hilt base fragment that adds dependency injection to a data-binding fragment. On the
 * first attach it wraps the host context, builds the fragment component on demand and injects the
 * fragment through RCPdfImagePreViewInjector. getContext returns that wrapped context, layout
 * inflation goes through a wrapped inflater, and view models use Hilt's fragment factory when one
 * is available. Injection runs only while contextWrapper is still null, so later attaches skip it.
 */
package app.ui.listener2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obrodex.audiototext.ui.fragment.RCPdfImagePreViewFragment;

import injection.generated.android.internal.lifecycle.ViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.ui.fragment.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class TranslateActionListener<T extends ViewDataBinding> 
        extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Built on first use under componentLock with double-checked locking; volatile makes the
     * finished object visible to other threads at the outer null check.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Null until the first attach, so getContext returns null before then; once set it also marks
     * that injection has already run.
     */
    public ContextWrapper contextWrapper;

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeated attach is allowed only to the same activity the wrapper was made for; any
        // other activity throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null 
                    || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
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

    public final void injectIfNeeded() {
        // The cast below means any subclass that is not an RCPdfImagePreViewFragment throws
        // ClassCastException on its first attach.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            ((RCPdfImagePreViewInjector) generatedComponent()).inject((RCPdfImagePreViewFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = 
                ViewModelFactories.getFragmentFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
