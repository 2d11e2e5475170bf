/*
 * Injects dependencies into the ticket fragment when it attaches. Both onAttach overloads call
 * inject, which runs once: it wraps the host context in a HiltContextWrapper and passes the
 * fragment, cast to RcTicket3000Fragment, to the component through RcTicketCallback.
 * generatedComponent builds the ComponentHolder once under double-checked locking. getContext
 * returns only the wrapped context, inflaters are wrapped as well, and a ViewModelFactories
 * factory is preferred over the superclass default.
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
import core.app.module.ui.ticket.BaseTicketFragment;
import com.obrodex.audiototext.ui.fragment.RcTicket3000Fragment;

public abstract class Ticket3000FragmentBase<T extends ViewDataBinding> extends BaseTicketFragment<T> implements ComponentManager<Object> {
    /**
     * Null until inject runs; once set, it stops injection from repeating on later attaches.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked read in generatedComponent cannot see a partly constructed holder.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentLock = new Object();

    // Wraps the host context once and injects this fragment through its component
    public final void inject() {
        if (this.componentContext == null) {
            // Reads super.getContext because the overridden getContext would return this
            // still-null field.
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            ((RcTicketCallback) generatedComponent()).onRcTicket((RcTicket3000Fragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so threads that race past the first check create only
                // one holder.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach has run inject.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A factory from ViewModelFactories takes priority. The superclass default is used only when it
        // returns null.
        ViewModelProvider.Factory fragmentViewModelFactory = ViewModelFactories.getFragmentFactory(this);
        return fragmentViewModelFactory != null ? fragmentViewModelFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        // The superclass attaches first so there is a host context for inject to wrap.
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach passes only if the stored context unwraps to this same activity.
        Preconditions.checkState(this.componentContext == null || ComponentHolder.unwrap(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
