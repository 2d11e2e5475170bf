/*
 * Callback interface that hands a SonActivity to its implementer once that activity is ready.
 */
package app.ui.listener;

import com.obrodex.audiototext.ui.activity.SonActivity;

public interface SonActivityCallback {
    void onSonReady(SonActivity activity);
}
