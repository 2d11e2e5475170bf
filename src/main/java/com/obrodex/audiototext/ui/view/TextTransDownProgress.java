/*
 * Draws a circular progress ring: a full background circle, then an arc in the primary color
 * covering progress out of max, starting at twelve o'clock and running clockwise. The diameter
 * comes from the measured width only, so a square view is expected. progress and max are plain
 * fields, so whoever changes them must call invalidate to redraw.
 */
package com.obrodex.audiototext.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.hd.trans.R;

public class TextTransDownProgress extends View {

    public float size;

    public Paint paint;

    public RectF arcRect;//定义的圆弧的形状和大小的界限

    public int progress = 0; // 传入的进度

    public int max = 100;

    public float strokeWidth = getResources().getDimension(R.dimen.dp_8dp);

    public TextTransDownProgress(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public TextTransDownProgress(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        paint = new Paint();
        paint.setAntiAlias(true);//设置抗锯齿

        arcRect = new RectF();//绘制圆弧的形状和大小的限定

        Rect rect = new Rect();

    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        paint.setColor(getResources().getColor(2131099811));

        paint.setStrokeCap(Paint.Cap.ROUND);

        // Circle and arc share one radius: a size of 200 and a stroke of 16 give a circle radius
        // of 84 and an arc rect from 16 to 184.
        canvas.drawCircle(size / 2, size / 2, size / 2 - strokeWidth, paint);

        paint.setColor(getResources().getColor(com.hd.rectificationlib.R.color.colorPrimary));

        arcRect.set(strokeWidth, strokeWidth, size - strokeWidth, size - strokeWidth);

        // The sweep uses integer math: progress 37 of 100 sweeps 13320 / 100 = 133 degrees, and
        // max must be non-zero.
        canvas.drawArc(arcRect, 270, 360 * progress / max, false, paint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        size = getMeasuredWidth();

    }

}
