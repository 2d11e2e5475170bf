/*
 * Base for VoiceTransFragment that connects it to Hilt. It lazily builds a fragment component,
 * wraps the attach context so that injection and layout inflation use that component, and supplies
 * Hilt's view model factory. Injection runs once, on the first onAttach, through the component's
 * VoiceTransCallback.onVoiceTrans. Later attaches reuse the stored wrapper and must come from the
 * same activity.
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
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class VoiceTransBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the double-checked creation in generatedComponent makes a fully built manager
     * visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();

    public final void injectIfNecessary() {
        // contextWrapper also serves as the injected flag, and it is set before onVoiceTrans, so
        // the call from the second onAttach overload does nothing. The cast to VoiceTransFragment
        // means any other subclass fails here.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((VoiceTransCallback) generatedComponent()).onVoiceTrans((VoiceTransFragment) this);
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists; the second check inside the
        // lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null until onAttach has stored the wrapper.
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory createHiltViewModelFactory = ViewModelFactories.getFragmentFactory(this);
        // Falls back to the base class factory when Hilt supplies none.
        return createHiltViewModelFactory != null ? createHiltViewModelFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated for this fragment reach the fragment
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a stored wrapper belongs to a different activity, as happens if the fragment
        // is retained and attached again to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }
}
