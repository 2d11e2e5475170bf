package com.obrodex.audiototext.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.obrodex.audiototext.ui.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import injection.generated.android.internal.lifecycle.ViewModelFactories;

/**
 * Base for the @AndroidEntryPoint ShareActivity, in the form of the other Hilt_ bases: it holds the
 * activity component its ShareFragment is injected from and gives the activity's view model factory
 * (ShareViewModel). ShareActivity has no @Inject fields.
 */
public abstract class Hilt_ShareActivity extends BaseActivity implements GeneratedComponentManager<Object> {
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
        ((app.ui.listener2.ShareActivityInjector) generatedComponent()).inject((ShareActivity) this);
        super.onCreate(savedInstanceState);
    }
}
