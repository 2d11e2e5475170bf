/*
 * Callback interface that hands a FatherActivity to its implementer once that activity is ready.
 */
package app.ui.listener;

import com.obrodex.audiototext.ui.activity.FatherActivity;

public interface ActivityInitCallback {
    void onActivityReady(FatherActivity activity);
}
