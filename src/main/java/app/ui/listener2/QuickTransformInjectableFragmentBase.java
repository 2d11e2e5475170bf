/*
 * Supplies Hilt field injection to binding fragments through a component owned by each fragment
 * instance. On first attach it wraps the host context, builds the component lazily under
 * componentLock, and calls injectQuickTransformFileFragment. The wrapped context then backs
 * getContext and the layout inflater, while the default view model factory prefers Hilt's. Because
 * of the casts in injectIfNeeded, only a QuickTransformFileFragment subclass can attach without a
 * ClassCastException.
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
import com.obrodex.audiototext.ui.fragment.QuickTransformFileFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class QuickTransformInjectableFragmentBase<T extends ViewDataBinding> extends
    BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Created at most once; the volatile read lets the unlocked null check skip the lock after the
   * manager is published.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Also serves as the injected flag; it stays null until the first attach.
   */
  public ContextWrapper baseContext;

  public final Object componentLock = new Object();

  // Wraps the host context once and injects the fragment on first attach.
  public final void injectIfNeeded() {
    // Either onAttach overload may arrive first. Whichever does runs injection, and the other
    // finds baseContext set and skips it.
    if (baseContext == null) {
      Context context = super.getContext();
      baseContext = FragmentComponentManager.createContextWrapper(context, this);
      ((QuickTransformFileInjector) generatedComponent()).injectQuickTransformFileFragment((QuickTransformFileFragment) this);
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
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory hiltInternalFactory = ViewModelFactories.getFragmentFactory(this);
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState
  ) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState
    );
    // Inflated views get a context wrapped for this fragment rather than the plain host context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = baseContext;
    // Fails fast if the fragment is attached again to an activity other than the one its wrapped
    // context belongs to.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }
}
