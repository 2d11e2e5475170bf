/*
 * Adapts the Callback2 hook to the text history screen's clear action, so the holder can trigger
 * it without knowing the activity.
 */
package app.ui.listener;

import com.obrodex.audiototext.ui.activity.TextHisActivity;

import app.ui.callback.Callback2;

public final class TextHisClearCallback implements Callback2 {
    public final TextHisActivity activity;

    public TextHisClearCallback(TextHisActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCallback() {
        activity.handleClearAction();
    }
}
