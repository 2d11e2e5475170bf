/*
 * Draws its own background as a label bubble: a rounded body with a small tail at one bottom
 * corner, filled with one colour or a linear gradient. init reads the side, colours, angle and
 * radius from attributes and enlarges the bottom padding by radius so children sit above the tail.
 * onDraw builds the shape on an offscreen layer, cuts the tail with CLEAR, then recolours the
 * shape with SRC_IN before compositing the layer.
 */
package com.renvonex.marketing.widget;

import app.invite.shimmer.CachedLinearGradient;
import app.ocr.viewmodel.MediaUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.renvonex.marketing.R;

/**
 * 角标提示气泡布局
 *
 * @see com.renvonex.marketing.R.styleable#CornerLabelBubbleLayout
 *
 */
public class CornerLabelBubbleLayout extends LinearLayout {

    public int startColor = Color.BLACK;
    public int endColor = Color.BLACK;
    public int angle = 90;
    /**
     * Corner radius of the body and also the height of the tail strip below it.
     */
    public float radius = 30;
    public boolean isLeft = true;
    public Paint paint = null;

    public CornerLabelBubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CornerLabelBubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        radius = MediaUtils.dpToPx(context, 7);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CornerLabelBubbleLayout);
            int position = a.getInt(R.styleable.CornerLabelBubbleLayout_marketing_horizontalPosition, 0);
            // Position 0 puts the tail at the bottom left; any other value puts it at the bottom
            // right.
            isLeft = (position == 0);
            // marketing_color is the fallback for both ends, so setting only it gives a
            // single-colour fill that skips the gradient in onDraw.
            int color = a.getColor(R.styleable.CornerLabelBubbleLayout_marketing_color, Color.BLACK);
            startColor = a.getColor(R.styleable.CornerLabelBubbleLayout_marketing_startColor, color);
            endColor = a.getColor(R.styleable.CornerLabelBubbleLayout_marketing_endColor, color);
            angle = a.getInt(R.styleable.CornerLabelBubbleLayout_marketing_angle, 90);
            radius = a.getDimension(R.styleable.CornerLabelBubbleLayout_marketing_radius, radius);
            a.recycle();
        }
        // The bottom padding grows by radius, truncated to int, so children stay above the tail;
        // e.g. 10px padding with a 21px radius becomes 31px.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), (int) (getPaddingBottom() + radius));
        // A ViewGroup without a background skips onDraw, so a transparent drawable is set to make
        // the bubble paint.
        if (getBackground() == null) {
            setBackground(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paint == null) {
            paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
        }

        int w = getWidth();
        int h = getHeight();
        float fw = w, fh = h;
        // Drawing into an offscreen layer keeps the CLEAR and SRC_IN steps from touching pixels
        // outside the bubble.
        int saved = canvas.saveLayer(0, 0, fw, fh, null);

        paint.setColor(startColor);
        paint.setXfermode(null);
        //画出圆角矩形
        canvas.drawRoundRect(0, 0, fw, fh - radius, radius, radius, paint);
        // The square fills the body's rounded corner and the strip below it; clearing a rounded
        // rectangle whose corner sits at the square's outer edge at fh - radius erases the lower
        // half except the area outside that corner's arc, leaving a tail that narrows to a point
        // at the bottom corner.
        if (isLeft) {
            //画出左下角的直角
            canvas.drawRect(0, fh - radius * 2, radius, fh, paint);
            //通过PorterDuff.Mode.CLEAR来重新设置透明区域
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            //画出一个圆角矩形
            canvas.drawRoundRect(0, fh - radius, fw / 2, fh + radius, radius, radius, paint);
        } else {
            //画出右下角的直角
            canvas.drawRect(fw - radius, fh - radius * 2, fw, fh, paint);
            //通过PorterDuff.Mode.CLEAR来重新设置透明区域
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            //画出一个圆角矩形
            canvas.drawRoundRect(fw / 2, fh - radius, fw, fh + radius, radius, radius, paint);
        }
        paint.setXfermode(null);
        // With equal colours the shape keeps its startColor fill; otherwise a gradient at angle
        // across the full w by h replaces it.
        if (startColor != endColor) {
            paint.setShader(new CachedLinearGradient(angle, startColor, endColor, w, h));
        }
        // SRC_IN repaints only pixels the shape already covers, so the full-size rectangle tints
        // the bubble without filling the cleared areas.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(0, 0, fw, fh, paint);
        canvas.restoreToCount(saved);
    }
}
