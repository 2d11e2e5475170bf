/*
 * Base class for the home profile fragment that connects it to the dependency-injection component.
 * On the first attach, injectIfNeeded wraps the host context and creates the shared component
 * holder through generatedComponent. It then injects the fragment, cast to HomeProfileFragment, so
 * only that class can extend this base. After that, getContext returns the wrapped context and
 * layout inflaters are built on a wrapping context. View models use the injection-aware factory
 * when one exists.
 */
package app.ui.handlers;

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

import com.obrodex.audiototext.ui.fragment.home.HomeProfileFragment;

import app.di.internal.context.ComponentHolder;
import app.di.internal.context.HiltContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * HomeProfileFragment 的 Hilt 注入基类。
 */
public abstract class HiltBaseFragment2<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked creation in generatedComponent hands other threads a fully
   * built holder.
   */
  public volatile ComponentHolder componentManager;
  public final Object componentManagerLock = new Object();
  public ContextWrapper baseContext;

  public final void injectIfNeeded() {
    // baseContext also acts as the injected-once flag. It stays null until the first attach, so
    // later onAttach calls skip injection.
    if (baseContext == null) {
      this.baseContext = new HiltContextWrapper(super.getContext(), this);
      ((ProfileFragmentInjector) generatedComponent()).injectInto((HomeProfileFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a holder.
      synchronized (componentManagerLock) {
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
    // Uses the injection-aware factory when one is available and falls back to the default factory
    // otherwise.
    ViewModelProvider.Factory factory = ViewModelFactories.getFragmentFactory(this);
    if (factory != null) return factory;
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new HiltContextWrapper(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapped context already exists, the activity found from it must be the activity now
    // attaching; otherwise the state check throws.
    Preconditions.checkState(
        baseContext == null || ComponentHolder.findActivity(baseContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    injectIfNeeded();
  }
}
