/*
 * Base for BaseAppFragment screens with the same attach-time injection setup. The first attach
 * wraps the host context, builds the component once under a lock, and passes the fragment, cast to
 * MainFunctionFragment, to the component's onMainFunction. Afterwards getContext, inflation and
 * the view model factory all go through that component, with the plain factory as the fallback.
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
import app.recognize.core.ui.fragment.BaseAppFragment;
import com.obrodex.audiototext.ui.fragment.MainFunctionFragment;
import app.di.internal.context.ComponentHolder;
import app.di.internal.context.HiltContextWrapper;

public abstract class HiltMainFunctionFragmentBase<T extends ViewDataBinding> extends BaseAppFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Stays null until generatedComponent first runs. After that it holds the same ComponentHolder
     * for the fragment's lifetime.
     */
    public volatile ComponentHolder componentManager;
    /**
     * Also serves as the done flag for initInjection: an attach made while it is set skips
     * injection.
     */
    public ContextWrapper baseContext;
    public final Object componentLock = new Object();

    public final void initInjection() {
        if (baseContext == null) {
            // The super call is required, since this class's getContext returns baseContext, which
            // is still null here.
            baseContext = new HiltContextWrapper(super.getContext(), this);
            ((MainFunctionListener) generatedComponent()).onMainFunction((MainFunctionFragment) this);

        }
    }

    @Override
    @CallSuper
    public final Object generatedComponent() {
        // The volatile field plus the lock give a single ComponentHolder, even when threads race on first
        // access.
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
        // Null before onAttach. After attach it is always the HiltContextWrapper, never the raw
        // activity.
        return baseContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory =
                ViewModelFactories.getFragmentFactory(this);
        // Without a factory from ViewModelFactories, the default one is used.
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
        // A fresh HiltContextWrapper around the superclass inflater is made on every call.
        return LayoutInflater.from(new HiltContextWrapper(inflater, this));
    }

    @Deprecated
    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A repeat attach passes only if ComponentHolder.findActivity on the stored context matches the new activity.
        Preconditions.checkState(
                baseContext == null
                        || ComponentHolder.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initInjection();
    }
}
