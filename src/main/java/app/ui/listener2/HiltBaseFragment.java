/*
 * Base fragment for data-binding screens that sets up Hilt-style injection. On attach it wraps the
 * host context in a HiltContextWrapper, builds the component once, and passes the fragment, cast
 * to RCWeChatLoginFragment, to injectWeChatLoginFragment. Afterwards getContext and the layout
 * inflater both hand out the wrapped context. View models come from the generated factory when one
 * exists.
 */
package app.ui.listener2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import injection.generated.android.internal.lifecycle.ViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.ui.fragment.BaseBindingFragment;
import com.obrodex.audiototext.ui.fragment.RCWeChatLoginFragment;
import app.di.internal.context.ComponentHolder;
import app.di.internal.context.HiltContextWrapper;

public abstract class HiltBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Created lazily by generatedComponent, and never replaced once set.
     */
    public volatile ComponentHolder componentManager;
    /**
     * Null until the first attach. Its null state is what lets initInjection run only once, and
     * getContext returns null before then.
     */
    public ContextWrapper baseContext;
    public final Object componentLock = new Object();

    public final void initInjection() {
        if (baseContext == null) {
            // super.getContext is needed because this class's getContext returns baseContext,
            // which is still null at this point. Setting it first marks injection as done, and the
            // cast below means only an RCWeChatLoginFragment gets through.
            baseContext = new HiltContextWrapper(super.getContext(), this);
            ((WeChatLoginFragmentInjector) generatedComponent()).injectWeChatLoginFragment((RCWeChatLoginFragment) this);

        }
    }

    @Override
    @CallSuper
    public final Object generatedComponent() {
        // Double-checked locking: the field is volatile, so a thread that sees it non-null sees it
        // fully built. The lock keeps it to a single ComponentHolder.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Nullable
    @Override
    public Context getContext() {
        return baseContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory =
                ViewModelFactories.getFragmentFactory(this);
        // Falls back to the default factory when ViewModelFactories yields none.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initInjection();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the superclass inflater anew, so inflated views see the
        // HiltContextWrapper rather than the plain host context.
        return LayoutInflater.from(new HiltContextWrapper(inflater, this));
    }

    @Deprecated
    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Once baseContext is set, a later attach must pass the ComponentHolder.findActivity check against this
        // activity. On a matching attach, initInjection does nothing.
        Preconditions.checkState(
                baseContext == null
                        || ComponentHolder.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initInjection();
    }
}
