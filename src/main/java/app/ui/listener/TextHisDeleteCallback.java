/*
 * Adapts the Callback2 hook to the text history screen's delete action, so the holder can trigger
 * it without knowing the activity.
 */
package app.ui.listener;

import com.obrodex.audiototext.ui.activity.TextHisActivity;

import app.ui.callback.Callback2;

public final class TextHisDeleteCallback implements Callback2 {
    public final TextHisActivity activity;

    public TextHisDeleteCallback(TextHisActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCallback() {
        activity.handleDeleteAction();
    }
}
