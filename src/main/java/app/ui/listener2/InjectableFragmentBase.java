/*
 * Gives binding fragments field injection through a Hilt component owned by each fragment. The
 * first attach wraps the host context with FragmentComponentManager, lazily builds the component
 * under a lock, and injects the fragment. getContext, the layout inflater and the default view
 * model factory then route through that component or its wrapped context. Because injectIfNeeded
 * casts this to SingleImageConvertFragment, any other subclass fails with ClassCastException on
 * attach.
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
import com.obrodex.audiototext.ui.fragment.SingleImageConvertFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableFragmentBase<T extends ViewDataBinding> extends
    BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Null until the first attach; once it is set, injection has been done.
   */
  public ContextWrapper baseContext;

  public final Object componentLock = new Object();

  // Wraps the host context once and injects the fragment on first attach.
  public final void injectIfNeeded() {
    // Both onAttach overloads call here, so this guard keeps injection to once per instance.
    if (baseContext == null) {
      Context context = super.getContext();
      baseContext = FragmentComponentManager.createContextWrapper(context, this);
      ((SingleImageConvertInjector) generatedComponent()).inject((SingleImageConvertFragment) this);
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
    // Returns the wrapped context, not the raw host context, and null before the first attach.
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory hiltInternalFactory = ViewModelFactories.getFragmentFactory(this);
    // Falls back to the superclass factory when Hilt supplies none for this fragment.
    return hiltInternalFactory != null
        ? hiltInternalFactory
        : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity fails this check; a repeat attach to the same activity
    // passes, and injectIfNeeded then does nothing.
    ContextWrapper wrapper = baseContext;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }
}
