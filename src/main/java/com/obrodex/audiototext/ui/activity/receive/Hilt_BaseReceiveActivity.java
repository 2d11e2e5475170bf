package com.obrodex.audiototext.ui.activity.receive;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import injection.generated.android.internal.lifecycle.ViewModelFactories;

/**
 * Base for the @AndroidEntryPoint BaseReceiveActivity (the "open with / share to" entry), in the form of the
 * other Hilt_ bases; its one @Inject field, quickToast, is the singleton QuickToast, set before super.onCreate.
 */
public abstract class Hilt_BaseReceiveActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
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

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    AppComponent app = (AppComponent) ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
    ((BaseReceiveActivity) this).setQuickToast(AppComponent.quickToast(app));
    super.onCreate(savedInstanceState);
  }
}
