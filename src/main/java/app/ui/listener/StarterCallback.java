/*
 * Single-method callback interface that receives a StarterActivity instance.
 */
package app.ui.listener;

import com.obrodex.audiototext.ui.activity.StarterActivity;

public interface StarterCallback {
    void onStarterActivity(StarterActivity activity);
}
