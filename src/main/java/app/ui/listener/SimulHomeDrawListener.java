/*
 * Highlight painter for a guide overlay: it draws a bitmap resource scaled into the highlighted
 * rectangle, grown by 12 units on each side.
 */
package app.ui.listener;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.hd.trans.ui.base.BaseActivity;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;

import app.ui.listener2.ActionCallback;

public final class SimulHomeDrawListener implements ActionCallback {
    public final SimulHomeActivity2 activity;

    public SimulHomeDrawListener(SimulHomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void drawHighlight(Canvas canvas, RectF rectF) {
        BaseActivity activity = this.activity;
        float padding = 12;
        // Draw the highlight image slightly larger than the highlighted area
        RectF expanded = new RectF(rectF.left - padding, rectF.top - padding, rectF.right + padding, rectF.bottom + padding);
        // With no canvas nothing is drawn.
        if (canvas != null) {
            canvas.drawBitmap(BitmapFactory.decodeResource(activity.getResources(), 2131624809), null, expanded, null);
        }
    }
}
