/*
 * Base for RCCropImageInnerFragment that performs Hilt field injection once and routes the
 * fragment's context, layout inflater and view model factory through the injected component.
 * Either onAttach overload calls injectIfNeeded, which builds a HiltContextWrapper around the base
 * context and injects through the component that generatedComponent creates lazily. The
 * contextWrapper field marks injection as done, so getContext returns null until attach.
 * onAttach(Activity) also rejects being reattached to a different activity.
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
import com.obrodex.audiototext.ui.fragment.RCCropImageInnerFragment;
import app.di.internal.context.ComponentHolder;
import app.di.internal.context.HiltContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CropImageFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Guards the one-time creation of componentManager across threads.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built holder.
     */
    public volatile ComponentHolder componentManager;
    public ContextWrapper contextWrapper;

    public final void injectIfNeeded() {
        // A non-null wrapper means injection already ran; both onAttach overloads may call this,
        // and the guard keeps injection to a single pass. The cast below needs the concrete
        // instance to be an RCCropImageInnerFragment.
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            ((CropInnerInjector) generatedComponent()).inject((RCCropImageInnerFragment) this);
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock so two threads racing past the outer check create
                // only one ComponentHolder.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory fragmentViewModelFactory = ViewModelFactories.getFragmentFactory(this);
        if (fragmentViewModelFactory != null) {
            return fragmentViewModelFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(new HiltContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || ComponentHolder.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
