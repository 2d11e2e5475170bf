/*
 * Hilt base for data-binding fragments: on attach it wraps the host context, lazily builds a
 * fragment component and injects dependencies into itself. The wrapped context then backs
 * getContext and the layout inflater, so views and lookups see the Hilt-aware context. Both
 * onAttach overloads go through injectIfNeeded, whose null check on contextWrapper makes injection
 * happen once per instance. ViewModels come from the Hilt fragment factory when one exists.
 */
package app.measure.area.ui;

import injection.generated.android.internal.lifecycle.ViewModelFactories;
import dagger.hilt.internal.Preconditions;

import android.content.Context;
import android.view.LayoutInflater;

public abstract class AlbumFragment<T extends androidx.databinding.ViewDataBinding>
        extends app.ui.fragment.BaseBindingFragment<T>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    // Hilt 组件持有者
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;
    // 线程锁（保证组件只创建一次）
    public final Object componentLock = new Object();
    // Hilt 上下文包装器
    public android.content.ContextWrapper contextWrapper;

    /**
     * 重写 onAttach，注入 Hilt 依赖
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so super.getContext() inside injectIfNeeded already returns
        // the host context that gets wrapped.
        injectIfNeeded();
    }


    /**
     * 仅在上下文包装器尚未创建时执行注入
     */
    public final void injectIfNeeded() {
        // contextWrapper doubles as the injected flag: once it is set, later calls from either
        // onAttach overload skip both wrapping and injection.
        if (contextWrapper == null) {
            // 1. 生成上下文包装器（Hilt 扩展上下文）
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this
            );
            // 2. 执行 Hilt 组件注入（给当前 Fragment 注入依赖）
            FragmentInjector fragmentInjector =
                    (FragmentInjector) generatedComponent();
            // The fragment passes itself to the injector as AutoMeasureAreaFragment, so the
            // runtime instance must be that subclass for this cast to succeed.
            fragmentInjector.injectFragment(
                    (com.obrodex.audiototext.ui.fragment.area.AutoMeasureAreaFragment) this
            );
        }
    }

    /**
     * 实现 GeneratedComponentManager 接口，管理 Hilt 组件
     */
    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            // 双重检查锁定，确保组件只创建一次
            synchronized (componentLock) {
                // Double-checked locking: the volatile field lets the unlocked read skip the lock
                // once the manager exists, and the second check inside the lock stops two threads
                // from each creating one.
                if (componentHolder == null) {
                    componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // 返回已创建的组件实例
        return componentHolder.generatedComponent();
    }

    /**
     * 返回 Hilt 上下文包装器
     */
    @Override
    public Context getContext() {
        // Returns the wrapper, not the framework context, so this is null until injectIfNeeded has
        // run during attach.
        return contextWrapper;
    }


    /**
     * 重写布局加载器
     * 返回上下文包裹的布局加载器，保证 Hilt 依赖在布局中可用
     */
    @Override
    public LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * 获取 Fragment 默认的 ViewModel 工厂
     * （优先使用 Hilt 的 ViewModel 工厂，没有时使用默认工厂）
     */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt模式的ViewModel获取
        androidx.lifecycle.ViewModelProvider.Factory factory = ViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
    /**
     * 重写 onAttach(Activity)
     */
    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // 校验上下文：不允许以不同的上下文多次绑定
        android.content.Context context = contextWrapper;
        // A null wrapper means this is the first attach. Otherwise the activity behind the
        // existing wrapper must be this same activity, or checkState throws.
        Preconditions.checkState(
                context == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        injectIfNeeded();
    }
}
