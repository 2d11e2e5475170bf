/*
 * Highlight-draw hook for a guide overlay on SimulTransFragment that paints the bg_voice bitmap
 * over a square built around each highlight rectangle.
 */
package app.ui.listener2;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.listener.OnHighlightDrewListener;
import com.obrodex.audiototext.ui.fragment.SimulTransFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DecorationDrawer implements OnHighlightDrewListener {
    public final SimulTransFragment fragment;

    @Override
    public final void onHighlightDrew(Canvas canvas, RectF rectF) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The square's side is the highlight width plus 24, and the (width - height) / 2 shift
        // centers it vertically. For example, a 100 by 40 highlight gives a shift of 30 and a 124
        // by 124 square.
        float f = rectF.right - rectF.left;
        float f2 = rectF.bottom - rectF.top;
        // Square area around the highlight, padded by 12 on every side
        RectF rectF2 = new RectF(rectF.left - 12, (rectF.top - ((f - f2) / 2)) - 12, rectF.right + 12, (rectF.bottom + ((f - f2) / 2)) + 12);
        // A null canvas draws nothing. Otherwise the null source Rect draws the whole bitmap
        // scaled into rectF2.
        if (canvas != null) {
            canvas.drawBitmap(BitmapFactory.decodeResource(fragment.getResources(), com.obrodex.audiototext.R.mipmap.bg_voice), (Rect) null, rectF2, (Paint) null);
        }
    }

    public DecorationDrawer(SimulTransFragment simulTransFragment) {
        this.fragment = simulTransFragment;
    }
}
