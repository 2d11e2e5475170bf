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
import gzviN.BaqcOf.BaqcOf.ZUJf.zKp.HtRB;
import gzviN.BaqcOf.BaqcOf.ZUJf.zKp.cJBB_2;

/**
 * Fragment base that wraps the host context and injects its dependencies the first time it is
 * attached.
 */
public abstract class HiltBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements gzviN.BaqcOf.ZUJf.ZUJf<Object> {

    public volatile HtRB componentManager;
    public ContextWrapper baseContext;
    public final Object componentLock = new Object();

    /**
     * baseContext doubles as the done flag, so a repeat attach neither rewraps the context nor
     * injects twice. Only subclasses that are RCWeChatLoginFragment work here; any other subclass
     * fails the cast.
     */
    public final void initInjection() {
        if (baseContext == null) {
            baseContext = new cJBB_2(super.getContext(), this);
            ((WeChatLoginFragmentInjector) cukZI()).injectWeChatLoginFragment((RCWeChatLoginFragment) this);

        }
    }

    @Override
    @CallSuper
    public final Object cukZI() {
        // Double-checked locking: the field is volatile, so a thread that sees it non-null sees it
        // fully built. The lock keeps it to a single HtRB.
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
        // Null until onAttach has run initInjection. After that it returns the wrapper, not the
        // raw host context.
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
        // Inflated views get a wrapped context tied to this fragment, just as getContext does.
        return LayoutInflater.from(new cJBB_2(inflater, this));
    }

    @Deprecated
    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Once baseContext is set, a later attach must pass the HtRB.ZUJf check against this
        // activity. On a matching attach, initInjection does nothing.
        Preconditions.checkState(
                baseContext == null
                        || HtRB.ZUJf(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initInjection();
    }
}
