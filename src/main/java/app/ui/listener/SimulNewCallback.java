/*
 * Callback contract whose single method receives a SimulNewActivity.
 */
package app.ui.listener;

import com.obrodex.audiototext.ui.activity.SimulNewActivity;

public interface SimulNewCallback {
    void onSimulNewReady(SimulNewActivity activity);
}
