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

import gzviN.BaqcOf.BaqcOf.ZUJf.zKp.HtRB;
import gzviN.BaqcOf.BaqcOf.ZUJf.zKp.cJBB_2;
import gzviN.BaqcOf.ZUJf.ZUJf;

/**
 * HomeProfileFragment 的 Hilt 注入基类。
 */
public abstract class HiltBaseFragment2<T extends ViewDataBinding> extends BaseBindingFragment<T> implements ZUJf<Object> {
  public volatile HtRB componentManager;
  public final Object componentManagerLock = new Object();
  public ContextWrapper baseContext;

  /**
   * Runs at most once per instance. A non-null baseContext marks injection done, so both onAttach
   * overloads may call it.
   */
  public final void injectIfNeeded() {
    if (baseContext == null) {
      // baseContext is set before injecting, so a nested call during injection returns early.
      this.baseContext = new cJBB_2(super.getContext(), this);
      ((ProfileFragmentInjector) cukZI()).injectInto((HomeProfileFragment) this);
    }
  }

  @Override
  public final Object cukZI() {
    // Double-checked locking. The volatile field ensures only one manager is built and other
    // threads see it fully constructed.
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
    // This is null until the first attach, so callers before onAttach get null, not the host
    // context.
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
    // The inflater is wrapped so views inflated here see the fragment-bound context.
    return LayoutInflater.from(new cJBB_2(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Attaching again under a different activity fails this check.
    Preconditions.checkState(
        baseContext == null || HtRB.ZUJf(baseContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    injectIfNeeded();
  }
}
