/*
 * Single-method callback that receives a conversation translation activity to act on.
 */
package app.ui.listener;

import com.obrodex.audiototext.ui.activity.ConverTranslateActivity;

public interface ConverTranslateCallback {
    void accept(ConverTranslateActivity activity);
}
