/*
 * Base class that wires dependency injection into the OCR result preview fragment. On the first
 * attach it wraps the fragment's context in a HiltContextWrapper and asks a lazily built component
 * to inject the concrete fragment. getContext, the layout inflater and the default ViewModel
 * factory all build on that setup. Attach must happen before getContext is used, because the
 * wrapper field stays null until then.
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
import com.obrodex.audiototext.ui.fragment.OCRResultPreViewFragment;
import app.di.internal.context.ComponentHolder;
import app.di.internal.context.HiltContextWrapper;
import app.di.internal.ComponentManager;

public abstract class OcrResultPreviewFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T>
        implements ComponentManager<Object> {
        /**
         * Set once by injectIfNeeded. Its being non-null also serves as the flag that injection
         * has already run.
         */
        public ContextWrapper contextWrapper;
        /**
         * Built lazily under componentLock. It is volatile so the unlocked read in
         * generatedComponent sees a fully published holder.
         */
        public volatile ComponentHolder componentManager;
        public final Object componentLock = new Object();

        /**
         * Both onAttach overloads call this method, and the null check limits injection to the
         * first attach. The cast assumes the concrete class is OCRResultPreViewFragment; any other
         * subclass gets a ClassCastException.
         */
        public final void injectIfNeeded() {
            if (contextWrapper == null) {
                contextWrapper = new HiltContextWrapper(super.getContext(), this);
                ((OcrResultPreviewFragmentInjector) generatedComponent()).injectOcrResultPreviewFragment((OCRResultPreViewFragment) this);
            }
        }

        /**
         * Uses double-checked locking: the outer check skips the lock once the holder exists, and
         * the inner check stops two threads from each creating a holder.
         */
        @Override
        public final Object generatedComponent() {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new ComponentHolder(this);
                    }
                }
            }
            return componentManager.generatedComponent();
        }

        /** Observes [data] for as long as the page lives, handing each value to [call]. */
        public <V> void observe(androidx.lifecycle.LiveData<V> data, kotlin.jvm.functions.Function1<? super V, kotlin.Unit> call) {
            observeLiveData(data, call);
        }

        /**
         * Returns the injecting wrapper rather than the host's own context, which means it returns
         * null before the first attach.
         */
        @Override
        public Context getContext() {
            return contextWrapper;
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // A factory from ViewModelFactories takes priority; null falls back to the framework default.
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
            // Wrapping the inflater's context in a HiltContextWrapper lets views inflated for this
            // fragment resolve the fragment's component.
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            return LayoutInflater.from(new HiltContextWrapper(inflater, this));
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            ContextWrapper wrapper = contextWrapper;
            // A repeated attach passes only when it is to the same activity the wrapper was built
            // for. A different activity fails the check, because the injected objects are tied to
            // the first attach.
            Preconditions.checkState(wrapper == null || ComponentHolder.findActivity(wrapper) == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            injectIfNeeded();
        }
}
