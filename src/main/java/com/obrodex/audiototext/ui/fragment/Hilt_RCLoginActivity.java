package com.obrodex.audiototext.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.obrodex.audiototext.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import injection.generated.android.internal.lifecycle.ViewModelFactories;

/**
 * Base for the @AndroidEntryPoint RCLoginActivity, in the form of the other Hilt_ bases: it holds the
 * activity component and gives the activity's view model factory (RCLoginPresenter). RCLoginActivity
 * has no @Inject fields; it is injected through LoginActivityInjector.
 */
public abstract class Hilt_RCLoginActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = ViewModelFactories.getActivityFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // Injection runs before super.onCreate, as in the other Hilt_ bases.
        ((app.ui.listener2.LoginActivityInjector) generatedComponent()).injectLoginActivity((RCLoginActivity) this);
        super.onCreate(savedInstanceState);
    }
}
