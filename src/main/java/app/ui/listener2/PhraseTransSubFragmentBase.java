/*
 * Injection base for the phrase translation sub-fragment, using the same scheme as the OCR preview
 * base. The first attach builds a HiltContextWrapper and injects the concrete fragment through a
 * lazily created component. Later calls to getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory depend on that setup.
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
import com.obrodex.audiototext.ui.fragment.PhraseTransSubFragment;
import app.di.internal.context.ComponentHolder;
import app.di.internal.context.HiltContextWrapper;
import app.di.internal.ComponentManager;

public abstract class PhraseTransSubFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements ComponentManager<Object> {
        /**
         * Null until the first attach; a non-null value means inject has already been called.
         */
        public ContextWrapper contextWrapper;
        public volatile ComponentHolder componentManager;
        /**
         * Guards only the creation of componentManager.
         */
        public final Object componentLock = new Object();

        /**
         * Runs from both onAttach overloads. The cast requires the concrete type to be
         * PhraseTransSubFragment.
         */
        public final void injectIfNeeded() {
            if (contextWrapper == null) {
                contextWrapper = new HiltContextWrapper(super.getContext(), this);
                ((PhraseTransSubFragmentInjector) generatedComponent()).inject((PhraseTransSubFragment) this);
            }
        }

        @Override
        public final Object generatedComponent() {
            // The null check is repeated inside the lock so that concurrent first calls create
            // only one holder.
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new ComponentHolder(this);
                    }
                }
            }
            return componentManager.generatedComponent();
        }

        @Override
        public Context getContext() {
            // Before attach this returns null, not the host's context.
            return contextWrapper;
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // A factory from ViewModelFactories takes priority; when it returns null, the
            // framework default is used.
            ViewModelProvider.Factory factory = ViewModelFactories.getFragmentFactory(this);
            if (factory != null) {
                return factory;
            }
            return super.getDefaultViewModelProviderFactory();
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            injectIfNeeded();
        }

        @Override
        public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            // Views inflated here get a context that carries this fragment for injection lookups.
            return LayoutInflater.from(new HiltContextWrapper(inflater, this));
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            ContextWrapper wrapper = contextWrapper;
            // The check passes on the first attach and on a re-attach to the same activity; a
            // re-attach to another activity is rejected.
            Preconditions.checkState(wrapper == null || ComponentHolder.findActivity(wrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            injectIfNeeded();
        }
}
