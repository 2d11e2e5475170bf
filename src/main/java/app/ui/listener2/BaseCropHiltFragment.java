/*
 * Hilt wiring for a crop fragment. On the first attach it wraps the host context in a component
 * context and injects the fragment. It then serves that wrapper from getContext and the layout
 * inflater, so views and view models resolve through the component. The component manager is built
 * lazily under a lock. Injection casts this to CropMoreFragment, so the attached fragment must be
 * one.
 */
package app.ui.listener2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obrodex.audiototext.ui.fragment.CropMoreFragment;
import com.obrodex.audiototext.ui.fragment.RCBaseCropFragment;

import injection.generated.android.internal.lifecycle.ViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseCropHiltFragment<T extends ViewDataBinding> extends RCBaseCropFragment<T>
        implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach, so getContext returns null before then.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so that a thread skipping the lock sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    // Creates the component context and injects only on the first attach.
    public final void initializeComponentContext() {
        if (componentContext == null) {
            // The parent's context is used because getContext here returns the wrapper, which does
            // not exist yet.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            ((CropMoreFragmentInjector) generatedComponent()).inject((CropMoreFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while the manager is still unset, and the second
        // check stops two threads building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is preferred when the fragment's component yields one.
        ViewModelProvider.Factory factory = ViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts it, so the
        // injection runs there first and the call below does nothing.
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment see the component context too.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A fragment re-attached to a different activity would keep a wrapper for the old one, so
        // the check throws instead.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
