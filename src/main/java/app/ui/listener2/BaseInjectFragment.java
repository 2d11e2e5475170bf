/*
 * Base fragment that lazily builds a dependency-injection component, wraps its host context, and
 * routes layout inflation and ViewModel creation through that component. generatedComponent
 * creates the FragmentComponentManager once, using double-checked locking on componentLock. Both
 * onAttach overloads call initContextAwareOnce, which wraps the host context and runs injection on
 * its first call only. getContext returns componentContext, so it yields null until the fragment
 * is attached.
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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseInjectFragment<T extends ViewDataBinding>
    extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked read in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper componentContext;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists, and the inner check under the
        // lock stops two threads from each creating one.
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
        // Returns the wrapped context rather than the raw host, so callers get null before the
        // first attach.
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextAwareOnce();
    }

    // Wraps the host context once and injects this fragment's dependencies.
    public final void initContextAwareOnce(){
        if (componentContext == null) {
            // Uses super.getContext because this class's getContext would return componentContext,
            // which is still null here.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            ((InjectedBindingFragmentInjector) generatedComponent()).inject((PdfToolFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A non-null wrapper must resolve to the same activity being attached, so reattaching to a
        // different activity fails.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context!"
                + " Hilt Fragments should not be retained.");
        initContextAwareOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so that views inflated through it see this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = ViewModelFactories.getFragmentFactory(this);
      // Falls back to the superclass factory when no generated factory is returned.
      if (factory != null) {
          return factory;
      }
      return super.getDefaultViewModelProviderFactory();
    }
}
