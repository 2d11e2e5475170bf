/*
 * Decorator for a highlight guide that draws a bitmap resource over the highlighted rectangle
 * after enlarging that rectangle on every side, loading the bitmap through the SimulHomeActivity2
 * resources.
 */
package app.ui.listener;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.base.BaseActivity;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;

import kotlin.jvm.internal.Intrinsics;
import app.guide.view.highlight.decor.Decorator;

public final class HomeBubbleDecorator implements Decorator {
    public final SimulHomeActivity2 activity;

    public HomeBubbleDecorator(SimulHomeActivity2 simulHomeActivity2) {
        this.activity = simulHomeActivity2;
    }

    @Override
    public final void drawDecoration(Canvas canvas, RectF rectF) {
        BaseActivity baseActivity = this.activity;
        Limit4UseListenner limitListener = SimulHomeActivity2.limitListener;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        float strokeWidth = 12;
        // Each edge moves outward by 12, so a 100x40 target at (0,0) becomes a 124x64 destination
        // starting at (-12,-12).
        RectF rectF2 = new RectF(rectF.left - strokeWidth, rectF.top - strokeWidth, rectF.right + strokeWidth, rectF.bottom + strokeWidth);
        // A null canvas is skipped and nothing is drawn; otherwise the bitmap is decoded again on
        // every call.
        if (canvas != null) {
            canvas.drawBitmap(BitmapFactory.decodeResource(baseActivity.getResources(), 2131624809), null, rectF2, null);
        }
    }
}
