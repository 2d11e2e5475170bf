/*
 * A guide highlight callback that paints a frame bitmap around each highlighted area, using the
 * activity only to reach its resources.
 */
package app.ui.listener;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.base.BaseActivity;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;

/**
 * Draws a frame image 12 units outside the given rectangle.
 */
public final class SimulBackgroundDrawer implements com.app.hubert.guide.listener.OnHighlightDrewListener {
    public final SimulHomeActivity2 activity;

    public SimulBackgroundDrawer(SimulHomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onHighlightDrew(Canvas canvas, RectF rectF) {
        BaseActivity f = this.activity;
        Limit4UseListenner limit4UseListenner = SimulHomeActivity2.limitListener;
        float f2 = (float) 12;
        // Each edge moves outward by 12; for example, (100, 200, 300, 260) becomes (88, 188, 312,
        // 272).
        RectF rectF2 = new RectF(rectF.left - f2, rectF.top - f2, rectF.right + f2, rectF.bottom + f2);
        if (canvas != null) {
            // The bitmap is decoded on every draw and scaled whole into the enlarged rectangle; a
            // null canvas skips drawing.
            canvas.drawBitmap(BitmapFactory.decodeResource(f.getResources(), 2131624809), null, rectF2, null);
        }
    }
}
