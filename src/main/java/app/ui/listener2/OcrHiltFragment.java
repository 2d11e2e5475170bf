/*
 * Sets up the same per-fragment component as the binding fragment base, but injection goes through
 * MultipleImageOcrFragmentInjector. The fragment must therefore be a MultipleImageOcrFragment for
 * the cast in injectOnce to succeed. Whichever onAttach overload runs first wraps the host context
 * and injects, and getContext returns that wrapper, or null before attach.
 */
package app.ui.listener2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obrodex.audiototext.ui.fragment.MultipleImageOcrFragment;

import app.ui.fragment.BaseBindingFragment;
import injection.generated.android.internal.lifecycle.ViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class OcrHiltFragment<T extends ViewDataBinding> extends BaseBindingFragment<T>
    implements GeneratedComponentManager<Object> {
  public ContextWrapper baseContext;
  public volatile FragmentComponentManager componentManager;
  public final Object lock = new Object();

  // Wraps the context and injects only on the first attach
  public final void injectOnce() {
    // baseContext doubles as the done flag: once it is set, repeated attaches skip both wrapping
    // and injection.
    if (baseContext == null) {
      final Context context = super.getContext();
      baseContext = FragmentComponentManager.createContextWrapper(context, this);
      ((MultipleImageOcrFragmentInjector) generatedComponent()).inject((MultipleImageOcrFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the first check skips the lock once the volatile manager exists, and
    // the second stops two threads that both saw null from each creating one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) componentManager = new FragmentComponentManager(this);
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
    // A factory from ViewModelFactories takes priority; the inherited default is returned only
    // when that lookup gives null.
    final ViewModelProvider.Factory fragmentViewModelFactory = ViewModelFactories.getFragmentFactory(this);
    if (fragmentViewModelFactory != null) return fragmentViewModelFactory;
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
    // Views inflated through this inflater get a context wrapped for this fragment, as getContext
    // does.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = baseContext;
    // Passes when nothing is attached yet, or when the activity behind the stored wrapper is the
    // one now attaching.
    boolean compatible = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(compatible, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectOnce();
  }
}
