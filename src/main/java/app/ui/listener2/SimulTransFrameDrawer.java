/*
 * Draws on a guide overlay for a SimulTransFragment. Each time a highlight is drawn, a bitmap
 * resource is stretched over a frame that extends 12 pixels beyond the highlight on every side.
 */
package app.ui.listener2;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.fragment.app.Fragment;

import com.obrodex.audiototext.ui.fragment.SimulTransFragment;

public final class SimulTransFrameDrawer implements com.app.hubert.guide.listener.OnHighlightDrewListener {
    public final SimulTransFragment fragment;

    public SimulTransFrameDrawer(SimulTransFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onHighlightDrew(Canvas canvas, RectF rectF) {
        Fragment owner = this.fragment;
        // Draws the frame bitmap 12px outside the highlighted area
        float padding = 12;
        // For example, a highlight of (100, 200, 300, 260) gives a frame of (88, 188, 312, 272).
        RectF frame = new RectF(rectF.left - padding, rectF.top - padding, rectF.right + padding,
                rectF.bottom + padding);
        // A null canvas skips drawing. The bitmap is decoded again from resources on every call.
        if (canvas != null) {
            canvas.drawBitmap(BitmapFactory.decodeResource(owner.getResources(), 2131624809), null, frame, null);
        }
    }
}
