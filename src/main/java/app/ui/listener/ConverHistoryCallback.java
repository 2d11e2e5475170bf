/*
 * Callback contract whose single method receives a ConverHistoryActivity.
 */
package app.ui.listener;

import com.obrodex.audiototext.ui.activity.ConverHistoryActivity;

public interface ConverHistoryCallback {
    void onHistoryLoaded(ConverHistoryActivity activity);
}
