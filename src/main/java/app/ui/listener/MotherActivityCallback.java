/*
 * Single-method callback that receives a MotherActivity instance to act on.
 */
package app.ui.listener;

import com.obrodex.audiototext.ui.activity.MotherActivity;

public interface MotherActivityCallback {
    public void accept(MotherActivity activity);
}
