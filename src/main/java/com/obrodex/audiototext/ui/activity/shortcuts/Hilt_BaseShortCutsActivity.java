package com.obrodex.audiototext.ui.activity.shortcuts;

import injection.generated.android.internal.lifecycle.ViewModelFactories;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for the @AndroidEntryPoint BaseShortCutsActivity (the launcher shortcuts' trampolines), in the
 * form of the other Hilt_ bases: it builds the activity's component once and takes its view models
 * (login, splash, main) from the component's factories. The shortcuts inject no fields.
 */
public abstract class Hilt_BaseShortCutsActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager component;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new ActivityComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = ViewModelFactories.getActivityFactory(this);
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }
}
