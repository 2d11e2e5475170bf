/*
 * Gives RCSettingFragment Hilt injection through a context wrapper and a lazily built component.
 * The first onAttach creates the wrapper from the real host context and calls
 * RCSettingInjector.inject on the component. After that, getContext returns the wrapper, inflaters
 * wrap a Hilt context, and ViewModels use Hilt's factory when one exists.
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

import com.obrodex.audiototext.ui.fragment.RCSettingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * 给 RCSettingFragment 使用的 Hilt 基类
 */
public abstract class HiltRCSettingBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T>
        implements GeneratedComponentManager<Object> {

    /**
     * Null means the fragment is not yet injected; the field is set once in inject and never
     * cleared here.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    // 首次附加时创建 Hilt 上下文并执行注入
    public final void inject() {
        // Both onAttach overloads call inject, so this check keeps injection to a single run.
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
            ((RCSettingInjector) generatedComponent()).inject((RCSettingFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazy, double-checked creation; volatile ensures that a thread seeing a non-null manager
        // sees it fully constructed.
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
        // Returns null before the first attach, since the wrapper is only set in inject.
        return contextWrapper;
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
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater base = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper cw = this.contextWrapper;
        // Reattaching with a different activity than the one behind the existing wrapper fails
        // this state check.
        Preconditions.checkState(
                cw == null || FragmentComponentManager.findActivity(cw) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        inject();
    }
}
