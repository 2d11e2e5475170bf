/*
 * Paints the text of a text view with a linear gradient from startColor to endColor at angle by
 * setting a CachedLinearGradient as the shader of its text paint. The gradient is sized to the
 * view, so it is built in the constructor and again whenever layout changes the bounds.
 */
package com.renvonex.marketing.widget;

import app.invite.shimmer.CachedLinearGradient;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.renvonex.marketing.R;

/**
 * 渐变色文本框
 *
 * @see com.renvonex.marketing.R.styleable#GradientTextView
 *
 */
public class GradientTextView extends AppCompatTextView {

    public int startColor = Color.BLACK;
    public int endColor = Color.BLACK;
    public float angle = 0;

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
            // android:textColor is the fallback for both ends, so with neither end colour set they
            // match and no gradient is applied.
            int color = a.getColor(R.styleable.GradientTextView_android_textColor, Color.BLACK);
            startColor = a.getColor(R.styleable.GradientTextView_android_startColor, color);
            endColor = a.getColor(R.styleable.GradientTextView_android_endColor, color);
            angle = a.getFloat(R.styleable.GradientTextView_android_angle, 0);
            a.recycle();
        }
        // Before layout the width and height are 0, so this shader is replaced once onLayout
        // reports new bounds.
        applyGradient();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            applyGradient();
        }
    }

    public final void applyGradient() {
        // Equal colours leave the paint's current shader untouched.
        if (startColor == endColor) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        getPaint().setShader(new CachedLinearGradient(angle, startColor, endColor, w, h));
    }
}
