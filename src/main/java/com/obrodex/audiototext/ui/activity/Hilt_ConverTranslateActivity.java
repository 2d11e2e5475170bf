/*
 * Base for the translate activity: it creates its component manager once, under a lock, on first
 * use, then gives the activity to ConverTranslateCallback.accept before the base class's onCreate
 * runs.
 */
package com.obrodex.audiototext.ui.activity;

import app.ui.listener.ConverTranslateCallback;
import injection.generated.android.internal.lifecycle.ViewModelFactories;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garsalix.frame.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ConverTranslateActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Read without locking on the fast path, so it must be volatile for the double check to hold.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent()  {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Only the first caller past the lock builds the manager; later callers find it
                // set.
                if (componentManager == null) {
                    componentManager =  new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // When the component returns no factory, the superclass default is returned instead.
        ViewModelProvider.Factory factory = ViewModelFactories.getActivityFactory(this);
        if (factory != null) {
            return factory;
        } else {
            return super.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * accept is called before super.onCreate so the component's setup precedes the base class's
     * own initialization.
     */
    @Override
    public void onCreate(Bundle bundle) {
        ((ConverTranslateCallback) generatedComponent()).accept((ConverTranslateActivity)this);
        super.onCreate(bundle);
    }
}
