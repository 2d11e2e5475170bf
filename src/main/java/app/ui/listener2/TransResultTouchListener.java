/*
 * Stores the Y position where a touch on the view ends into the TransResultEditFragment's touchY
 * field, without consuming the event.
 */
package app.ui.listener2;

import android.view.MotionEvent;
import android.view.View;

import com.obrodex.audiototext.ui.fragment.TransResultEditFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TransResultTouchListener implements View.OnTouchListener {
    public final TransResultEditFragment fragment;

    public TransResultTouchListener(TransResultEditFragment transResultEditFragment) {
        this.fragment = transResultEditFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TransResultEditFragment this_run = this.fragment;
        int i = TransResultEditFragment.listIds;
        Intrinsics.checkNotNullParameter(this_run, "this$0");
        motionEvent.getX();
        // Action 1 is MotionEvent.ACTION_UP, so touchY holds the view-relative Y of the last
        // finger lift.
        if (motionEvent.getAction() == 1) {
            this_run.touchY = motionEvent.getY();
        }
        // Returning false lets the view's own touch handling still receive every event.
        return false;
    }
}
