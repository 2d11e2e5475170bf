/*
 * Lazily creates one ActivityComponentManager per instance, guarded by componentLock, and at the
 * start of onCreate passes this activity to SimulNewCallback.onSimulNewReady, before the
 * superclass setup runs.
 */
package com.obrodex.audiototext.ui.activity;

import app.ui.listener.SimulNewCallback;
import injection.generated.android.internal.lifecycle.ViewModelFactories;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for SimulNewActivity: builds its component once, injects through it in onCreate and prefers
 * the factory from ViewModelFactories for view models.
 */
public abstract class Hilt_SimulNewActivity extends BaseActivity implements GeneratedComponentManager<Object> {
  /**
   * Null until the first generatedComponent call; volatile, so a thread that reads it as non-null
   * outside the lock also sees the fully built manager.
   */
  public volatile ActivityComponentManager component;

  public final Object componentLock = new Object();

  /**
   * Double-checked locking: the outer null test skips the lock on later calls, and the inner one
   * stops two threads that both saw null from building two managers.
   */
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
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * Injection happens before super.onCreate; the cast to SimulNewActivity throws
   * ClassCastException for any subclass that is not that type.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((SimulNewCallback) generatedComponent()).onSimulNewReady((SimulNewActivity) this);
    super.onCreate(savedInstanceState);
  }
}
