/*
 * Draws the guide_normal image over a guide highlight area, stretched to the highlight rectangle
 * grown by 12 pixels on every side.
 */
package app.ui.listener2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.fragment.SimulTransFragment;

public final class HighlightDrawer implements com.app.hubert.guide.listener.OnHighlightDrewListener {

    public final SimulTransFragment fragment;

    public HighlightDrawer(SimulTransFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHighlightDrew(Canvas canvas, RectF rectF) {
        // 高亮区域四周各外扩 12 像素
        float borderWidth = 12;
        // Example: a highlight from (100,200) to (300,260) becomes (88,188) to (312,272).
        RectF rect = new RectF(
                rectF.left - borderWidth,
                rectF.top - borderWidth,
                rectF.right + borderWidth,
                rectF.bottom + borderWidth
        );

        if (canvas != null) {
            Resources res = fragment.getResources();
            // The bitmap is decoded from the fragment's resources on every draw call.
            Bitmap bitmap = BitmapFactory.decodeResource(res, R.drawable.guide_normal);
            // A null source rect draws the whole bitmap scaled to fill rect, and a null Paint uses
            // default drawing.
            canvas.drawBitmap(bitmap, null, rect, null);
        }
    }
}
