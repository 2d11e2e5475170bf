package app.ui.fragment.hilt;

import injection.generated.android.internal.lifecycle.ViewModelFactories;
import dagger.hilt.internal.Preconditions;
import app.ui.fragment.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obrodex.audiototext.ui.fragment.pdf.PdfMergeFragment;

/**
 * Base class of {@link PdfMergeFragment} that wraps its context and injects its members through Hilt.
 */
public abstract class HiltMergeBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object>
{
    // Holds the wrapped Context created on the first attach
    public ContextWrapper baseContext;
    // Cache of the component manager for this Fragment.
    public volatile FragmentComponentManager componentManager;
    // Guards the lazy creation of the component manager.
    public final Object lock = new Object();

    /**
     * Wraps the context and injects members; baseContext doubles as the done flag, so later calls
     * do nothing.
     */
    public final void inject()
    {
        if (baseContext == null) {
            // Retrieve the Context via the super method since this is what we're wrapping
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            // Inject the members of this fragment
            ((MergeFragmentInjector) generatedComponent())
                    .injectMergeFragment((PdfMergeFragment) this);
        }
    }

    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking: the volatile field lets this unlocked read skip the lock once
        // the manager exists.
        if (componentManager == null)
        {
            synchronized (lock)
            {
                // Checked again under the lock so two threads that both passed the first check
                // create only one manager.
                if (componentManager == null)
                {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public Context getContext()
    {
        // Returns null until the first attach, since only inject sets baseContext.
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // fall back to the default factory when none is provided
        ViewModelProvider.Factory factory = ViewModelFactories.getFragmentFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Runs after super.onAttach so super.getContext() inside inject already returns the host
        // context; both onAttach overloads call it, and the baseContext guard keeps the second
        // call harmless.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a wrapper bound to the fragment, so they can reach
        // its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Checks that the fragment is not re-attached to a different Activity, then injects the member fields.
     */
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper wrapper = baseContext;

        // getBaseContext() != activity in the case that this was attached to a different Activity in the past.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );

        // The Activity check runs first; on a repeat attach to the same Activity, inject does
        // nothing.
        inject();
    }
}
