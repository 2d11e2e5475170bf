/*
 * Adds dependency injection to a data-binding fragment. On first attach it wraps the host context
 * in a HiltContextWrapper and injects the fragment through the lazily built component. The wrapped
 * context is then used both by getContext and by the layout inflater. The fragmentContext field is
 * the shared state that marks injection as done. An onAttach with a different activity fails a
 * precondition check.
 */
package app.ui.listener2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.di.internal.ComponentManager;
import app.di.internal.context.ComponentHolder;
import app.di.internal.context.HiltContextWrapper;
import injection.generated.android.internal.lifecycle.ViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.ui.fragment.BaseBindingFragment;

import com.obrodex.audiototext.ui.fragment.PhraseTransFragment;

public abstract class InjectableFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements ComponentManager<Object> {

    public ContextWrapper fragmentContext;

    /**
     * Volatile so that a thread reading the field outside the lock sees a fully constructed holder
     * once another thread has published it.
     */
    public volatile ComponentHolder componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the holder exists, and the
        // inner check stops two racing threads from each creating a holder.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns the wrapped context, not the plain host context, and yields null until inject
        // has run during attach.
        return this.fragmentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Prefers the fragment factory from ViewModelFactories and falls back to the base default
        // only when that lookup returns null.
        ViewModelProvider.Factory fragmentViewModelFactory = ViewModelFactories.getFragmentFactory(this);
        if (fragmentViewModelFactory != null) {
            return fragmentViewModelFactory;
        } else {
            return super.getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Rebuilds the inflater on a wrapper tied to this fragment, so views inflated here resolve
        // against its component rather than the activity's alone.
        return LayoutInflater.from(new HiltContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.fragmentContext;
        boolean state = true;
        boolean sameContext;
        // On a first attach fragmentContext is null, so the state stays true; on a re-attach to a
        // different activity the state becomes false and checkState throws with the message below.
        if (wrapper != null && ComponentHolder.unwrap(wrapper) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }
        if (!sameContext) {
            state = false;
        }
        Preconditions.checkState(state, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
    }

    public final void inject() {
        // A non-null fragmentContext acts as the "already injected" flag, so repeated onAttach
        // calls inject only once per instance.
        if (this.fragmentContext == null) {
            // Uses super.getContext because this class's override returns fragmentContext, which
            // is still null at this point.
            Context context = super.getContext();
            this.fragmentContext = new HiltContextWrapper(context, this);
            ((PhraseTransCallback) this.generatedComponent()).onPhraseTrans((PhraseTransFragment) this);
        }
    }
}
