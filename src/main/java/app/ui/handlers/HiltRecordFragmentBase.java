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

import gzviN.BaqcOf.BaqcOf.ZUJf.zKp.HtRB;
import gzviN.BaqcOf.BaqcOf.ZUJf.zKp.cJBB_2;
import gzviN.BaqcOf.ZUJf.ZUJf;

/**
 * HomeRecordFragment 的 Hilt 注入基类。
 */
public abstract class HiltRecordFragmentBase<T extends ViewDataBinding>
    extends BaseBindingFragment<T>
    implements ZUJf<Object> {
  public volatile HtRB componentManager;
  public final Object componentManagerLock = new Object();
  public ContextWrapper baseContext;

  /**
   * Safe to call from both onAttach overloads. Once baseContext is non-null, injection is skipped,
   * so it happens once per instance.
   */
  public final void injectIfNeeded() {
    if (baseContext == null) {
      // Assigned before injecting so a re-entrant call sees a non-null context and does not inject
      // twice.
      baseContext = new cJBB_2(super.getContext(), this);
      ((HomeRecordFragmentInjector) cukZI()).injectRecordFragment((HomeRecordFragment) this);
    }
  }

  @Override
  public final Object cukZI() {
    // Double-checked locking on a volatile field. Exactly one manager is created even if threads
    // race here.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new HtRB(this);
        }
      }
    }
    return componentManager.cukZI();
  }

  @Override
  public Context getContext() {
    // This stays null before the first attach instead of falling back to the host context.
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = ViewModelFactories.getFragmentFactory(this);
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
    // Wrapping makes inflated views get the fragment-bound context rather than the plain activity
    // one.
    return LayoutInflater.from(new cJBB_2(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, or when the unwrapped context is the same activity. A different
    // activity fails.
    Preconditions.checkState(
        baseContext == null || HtRB.ZUJf(baseContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    injectIfNeeded();
  }
}
