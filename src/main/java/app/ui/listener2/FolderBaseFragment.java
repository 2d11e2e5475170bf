/*
 * Base fragment that hooks an RCFolderFragment into a Hilt fragment component. Both onAttach
 * overloads end in injectIfNecessary, which wraps the host context, gets the component and injects
 * the fragment. A null componentContext means injection has not run yet, so injection happens once
 * per instance. getContext and onGetLayoutInflater hand out the wrapped context, so lookups and
 * inflated views go through the component.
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
import com.obrodex.audiototext.ui.fragment.RCFolderFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class FolderBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Created lazily under componentLock with a double check; volatile makes the unlocked read see
     * a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    
    public final void injectIfNecessary() {
        // A non-null componentContext means injection already ran; the cast to RCFolderFragment
        // throws ClassCastException for any other subclass.
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = (ContextWrapper)FragmentComponentManager.createContextWrapper(context, this);
            ((RCFolderFragmentInjector)this.generatedComponent()).inject((RCFolderFragment)this);
        }
    }
    
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public Context getContext() {
        // Returns the wrapped context, which is null until the first onAttach has run
        // injectIfNecessary.
        return (Context)this.componentContext;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A non-null factory from ViewModelFactories wins; otherwise the superclass default applies.
        final ViewModelProvider.Factory fragmentViewModelFactory = ViewModelFactories.getFragmentFactory(this);
        if (fragmentViewModelFactory != null) {
            return fragmentViewModelFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.injectIfNecessary();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        // Wraps the inflater's context the same way, so views inflated here see the component
        // context.
        return LayoutInflater.from((Context)FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // Passes on a first attach, when no context is saved yet, or when the saved wrapper
        // belongs to this same activity; a different activity makes checkState throw
        // IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity((Context)componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNecessary();
    }
}
