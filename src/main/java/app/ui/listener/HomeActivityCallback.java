/*
 * Single-method callback interface that receives a HomeActivity2 instance.
 */
package app.ui.listener;

import com.obrodex.audiototext.ui.activity.HomeActivity2;

public interface HomeActivityCallback {
    void onHomeActivity(HomeActivity2 activity);
}
