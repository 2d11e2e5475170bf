/*
 * Hilt base for NumberOcrFragment: on attach it wraps the host context once and hands the fragment
 * to the NumberOcrAttacher obtained from the lazily built component. The two onAttach overloads
 * both route to injectIfNeeded, and the null test on baseContext makes whichever runs first do the
 * work. getContext exposes the wrapper, so it stays null before attachment. The Activity overload
 * refuses a second attach to a different activity.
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

import com.obrodex.audiototext.ui.fragment.NumberOcrFragment;

import app.di.internal.context.ComponentHolder;
import app.di.internal.context.HiltContextWrapper;
import app.di.internal.ComponentManager;

/**
 * Hilt 基类，注入 {@link NumberOcrFragment}。
 */
public abstract class HiltFragmentBase2<T extends ViewDataBinding> extends BaseBindingFragment<T>
        implements ComponentManager<Object> {

    /**
     * Null until generatedComponent first runs; volatile pairs with the synchronized re-check so
     * only one ComponentHolder is kept even if two threads race.
     */
    public volatile ComponentHolder componentManager;
    public ContextWrapper baseContext;
    public final Object lock = new Object();

    public final void injectIfNeeded() {
        if (baseContext == null) {
            Context applicationContext = super.getContext();
            // Assigned before the component call, so a repeated onAttach finds baseContext set and
            // never attaches the fragment twice.
            baseContext = new HiltContextWrapper(applicationContext, this);
            NumberOcrAttacher hiltSpy =
                    ((NumberOcrAttacher) this.generatedComponent());
            // Casting this throws ClassCastException if a subclass other than NumberOcrFragment
            // extends this base.
            NumberOcrFragment fragment = (NumberOcrFragment) this;
            hiltSpy.attachTo(fragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentHolder(this);
                }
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
        ViewModelProvider.Factory factory = ViewModelFactories.getFragmentFactory(this);
        // Uses the default factory only when ViewModelFactories supplies none.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new HiltContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // checkState passes on a first attach, when baseContext is null, and otherwise requires
        // the activity unwrapped from the stored wrapper to be this same activity, throwing
        // IllegalStateException if not.
        Preconditions.checkState(baseContext == null || ComponentHolder.unwrapActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
