/*
 * Highlight draw callback for SimulHomeActivity2 that draws the guide5 bitmap over the highlighted
 * area. It first squares the rectangle to its width and pads it on every side.
 */
package app.ui.listener;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.hd.trans.limit4Use.Limit4UseListenner;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;

import app.ui.highlight.HighlightDrawListener;

public final class IconBitmapDrawer implements HighlightDrawListener {
    public final SimulHomeActivity2 activity;

    public IconBitmapDrawer(SimulHomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void draw(Canvas canvas, RectF rect) {
        SimulHomeActivity2 activity = this.activity;
        Limit4UseListenner limitListener = SimulHomeActivity2.limitListener;
        float width = rect.right - rect.left;
        float height = rect.bottom - rect.top;
        // Top and bottom move out by half of (width - height), so the box height matches the
        // width; every edge then gets 12 px of padding. Example: a 100x60 rect has a difference of
        // 40, so the top and bottom move out 32 and the sides 12, giving a 124x124 box. A rect
        // taller than it is wide shrinks vertically instead.
        RectF centeredRect = new RectF(
                rect.left - 12,
                rect.top - (width - height) / 2 - 12,
                rect.right + 12,
                rect.bottom + (width - height) / 2 + 12
        );
        // Nothing is drawn on a null canvas. The bitmap is decoded from resources on every call,
        // and the null source rect and paint scale the whole bitmap into the box.
        if (canvas != null) {
            canvas.drawBitmap(
                    BitmapFactory.decodeResource(activity.getResources(), R.drawable.guide5),
                    null,
                    centeredRect,
                    null
            );
        }
    }
}
