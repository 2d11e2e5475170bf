/*
 * Scales the web translate screen's button with touch. A press runs animateScaleButton(false) and
 * a release runs animateScaleButton(true).
 */
package app.ui.listener;

import android.view.MotionEvent;
import android.view.View;

import com.obrodex.audiototext.ui.activity.WebTransActivity;

public final class WebTransTouchListener implements View.OnTouchListener {
    public final WebTransActivity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // off while pressed (ACTION_DOWN), back on when released (ACTION_UP)
        if (action != 0) {
            // Other actions, such as a move or a cancel, leave the button as it is.
            if (action == 1) {
                this.activity.animateScaleButton(true);
            }
        } else {
            this.activity.animateScaleButton(false);
        }
        // Returning false leaves the event unconsumed, so the view's normal click handling still
        // gets it.
        return false;
    }

    public WebTransTouchListener(WebTransActivity webTransActivity) {
        this.activity = webTransActivity;
    }
}
