/*
 * Adapts the Callback2 hook to the text history screen's refresh, so the holder can reload it
 * without knowing the activity.
 */
package app.ui.listener;

import com.obrodex.audiototext.ui.activity.TextHisActivity;

import app.ui.callback.Callback2;

public final class TextHisRefreshCallback3 implements Callback2 {
    public final TextHisActivity activity;

    public TextHisRefreshCallback3(TextHisActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCallback() {
        activity.refresh();
    }
}
