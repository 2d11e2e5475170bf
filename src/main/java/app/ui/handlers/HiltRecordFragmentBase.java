/*
 * Base class for the home record fragment that links it to the dependency-injection component, on
 * the same pattern as the profile base. On the first attach, injectIfNeeded wraps the host context
 * and fetches the lazily built component. It casts the component to HomeRecordFragmentInjector and
 * injects the fragment, cast to HomeRecordFragment. Both attach overloads call injectIfNeeded, and
 * the null check on baseContext makes the second call do nothing. The wrapped context is then
 * returned from getContext and used for layout inflation.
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

import com.obrodex.audiototext.ui.fragment.home.HomeRecordFragment;

import app.di.internal.context.ComponentHolder;
import app.di.internal.context.HiltContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * HomeRecordFragment 的 Hilt 注入基类。
 */
public abstract class HiltRecordFragmentBase<T extends ViewDataBinding>
    extends BaseBindingFragment<T>
    implements GeneratedComponentManager<Object> {
  /**
   * Shared by all callers of generatedComponent; volatile so the holder written under the lock is
   * seen fully built.
   */
  public volatile ComponentHolder componentManager;
  public final Object componentManagerLock = new Object();
  public ContextWrapper baseContext;

  public final void injectIfNeeded() {
    // The wrapper is assigned before injection, so a nested call during injection finds it set and
    // does not inject again.
    if (baseContext == null) {
      baseContext = new HiltContextWrapper(super.getContext(), this);
      ((HomeRecordFragmentInjector) generatedComponent()).injectRecordFragment((HomeRecordFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so that two threads racing past the outer check create only
        // one holder.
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
    // A null factory means no injection-aware factory applies, so the superclass default is
    // returned.
    if (factory != null) {
      return factory;
    }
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
    // Wraps the inflater's context so that views inflated by this fragment can reach the same
    // component.
    return LayoutInflater.from(new HiltContextWrapper(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if the fragment was already wrapped for a different activity, for example when a
    // retained instance is reattached to a new host.
    Preconditions.checkState(
        baseContext == null || ComponentHolder.findActivity(baseContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    injectIfNeeded();
  }
}
