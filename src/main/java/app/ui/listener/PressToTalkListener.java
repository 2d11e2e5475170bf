/*
 * Touch listener for the press animation on TextTranslateActivity: a finger down calls
 * animatePressState(false) and lifting it calls animatePressState(true).
 */
package app.ui.listener;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.obrodex.audiototext.ui.activity.TextTranslateActivity;

public final class PressToTalkListener implements View.OnTouchListener {
    public final TextTranslateActivity activity;


    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        final TextTranslateActivity textTranslateActivity = this.activity;
        Intrinsics.checkNotNullParameter(textTranslateActivity, "this$0");
        // Other actions, ACTION_CANCEL and moves among them, are ignored, so a cancelled gesture
        // gets no release animation.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                textTranslateActivity.animatePressState(false);
                break;
            case MotionEvent.ACTION_UP:
                textTranslateActivity.animatePressState(true);
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }

    public PressToTalkListener(TextTranslateActivity activity) {
        this.activity = activity;
    }
}
