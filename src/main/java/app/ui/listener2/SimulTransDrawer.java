/*
 * Highlight callback that draws a resource bitmap over the guide's highlight, enlarged on every
 * side.
 */
package app.ui.listener2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.obrodex.audiototext.ui.fragment.SimulTransFragment;

/**
 * SimulTran引导绘制器
 */
public final class SimulTransDrawer implements com.app.hubert.guide.listener.OnHighlightDrewListener {
    public final SimulTransFragment fragment;

    public SimulTransDrawer(SimulTransFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHighlightDrew(Canvas canvas, RectF rect) {
        // 扩展高亮区域
        float expandPixels = 12; // 扩展12像素
        // Example: rect (100, 200, 300, 260) becomes (88, 188, 312, 272), 12 pixels wider on every
        // edge.
        RectF expandedRect = new RectF(
                rect.left - expandPixels,
                rect.top - expandPixels,
                rect.right + expandPixels,
                rect.bottom + expandPixels
        );

        // 在扩展后的区域绘制高亮图片
        if (canvas != null) {
            // The bitmap is decoded on each draw and stretched into the enlarged rectangle.
            Bitmap mask = BitmapFactory.decodeResource(fragment.getResources(), 2131624809);
            canvas.drawBitmap(mask, null, expandedRect, null);
        }
    }
}
