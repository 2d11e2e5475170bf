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
import com.obrodex.audiototext.ui.fragment.MainFunctionFragment;
import gzviN.BaqcOf.BaqcOf.ZUJf.zKp.HtRB;
import gzviN.BaqcOf.BaqcOf.ZUJf.zKp.cJBB_2;

/**
 * Base for MainFunctionFragment: wraps the host context and runs injection the first time it is
 * attached.
 */
public abstract class HiltMainFunctionFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements gzviN.BaqcOf.ZUJf.ZUJf<Object> {

    public volatile HtRB componentManager;
    public ContextWrapper baseContext;
    public final Object componentLock = new Object();

    /**
     * A non-null baseContext marks injection as done, so repeat attaches skip it. The cast limits
     * real use to MainFunctionFragment.
     */
    public final void initInjection() {
        if (baseContext == null) {
            baseContext = new cJBB_2(super.getContext(), this);
            ((MainFunctionListener) cukZI()).onMainFunction((MainFunctionFragment) this);

        }
    }

    @Override
    @CallSuper
    public final Object cukZI() {
        // The volatile field plus the lock give a single HtRB, even when threads race on first
        // access.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new HtRB(this);
                }
            }
        }
        return componentManager.cukZI();
    }

    @Nullable
    @Override
    public Context getContext() {
        // Null before the first onAttach. After that it is the wrapper, not the host context.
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
        // Inflated views receive a context wrapped with this fragment.
        return LayoutInflater.from(new cJBB_2(inflater, this));
    }

    @Deprecated
    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A repeat attach passes only if HtRB.ZUJf on the stored context matches the new activity.
        Preconditions.checkState(
                baseContext == null
                        || HtRB.ZUJf(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initInjection();
    }
}
