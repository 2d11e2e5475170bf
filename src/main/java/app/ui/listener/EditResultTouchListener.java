/*
 * Touch listener that stores the vertical position where a finger is lifted in the activity's
 * touchUpY field. It returns false, so the view still receives and handles every touch itself.
 */
package app.ui.listener;

import android.view.MotionEvent;
import android.view.View;

import com.obrodex.audiototext.ui.activity.EditTranslateResultActivity;

public final class EditResultTouchListener implements View.OnTouchListener {
    public final EditTranslateResultActivity activity;

    public EditResultTouchListener(EditTranslateResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        EditTranslateResultActivity activity = this.activity;
        motionEvent.getX();
        // 1 == MotionEvent.ACTION_UP
        if (motionEvent.getAction() == 1) {
            activity.touchUpY = motionEvent.getY();
        }
        return false;
    }
}
