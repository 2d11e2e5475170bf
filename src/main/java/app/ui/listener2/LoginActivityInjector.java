/*
 * Injection entry point declaring one method that supplies dependencies to a login activity
 * instance.
 */
package app.ui.listener2;

import com.obrodex.audiototext.ui.fragment.RCLoginActivity;

public interface LoginActivityInjector {
    void injectLoginActivity(RCLoginActivity rCLoginActivity);
}
