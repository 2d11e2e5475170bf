/*
 * Hilt base for RCPDFPreviewFragment that injects it through PdfPreviewAttacher on first attach.
 * injectIfNeeded wraps the host context in a HiltContextWrapper and only then asks
 * generatedComponent, which builds its ComponentHolder once under lock. The non-null baseContext
 * marks the fragment as done, so calls from both onAttach overloads inject once. getContext
 * returns that wrapper, or null before attach, and the Activity overload rejects a re-attach to
 * another activity.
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

import com.obrodex.audiototext.ui.fragment.RCPDFPreviewFragment;

import app.di.internal.context.ComponentHolder;
import app.di.internal.context.HiltContextWrapper;
import app.di.internal.ComponentManager;

/**
 * Hilt 基类，注入 {@link RCPDFPreviewFragment}。
 */
public abstract class HiltPdfPreviewFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T>
        implements ComponentManager<Object> {

    /**
     * Volatile and created only inside the synchronized block after a second null check, so
     * concurrent first calls share one holder.
     */
    public volatile ComponentHolder componentManager;
    public ContextWrapper baseContext;
    public final Object lock = new Object();

    public final void injectIfNeeded() {
        if (baseContext == null) {
            Context applicationContext = super.getContext();
            // Because baseContext is now non-null, any re-entry skips this block; a subclass that
            // is not RCPDFPreviewFragment fails the cast with ClassCastException.
            baseContext = new HiltContextWrapper(applicationContext, this);
            ((PdfPreviewAttacher) this.generatedComponent()).attachTo((RCPDFPreviewFragment) this);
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
        // Falls back to the default factory when ViewModelFactories returns null.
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
        // Creates a fresh inflater each call from a wrapper around the parent's inflater and this
        // fragment.
        return LayoutInflater.from(new HiltContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // After injection the stored wrapper must unwrap to this same activity, or checkState
        // throws IllegalStateException.
        Preconditions.checkState(baseContext == null || ComponentHolder.unwrapActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
