/*
 * Image view that dims while pressed. The constructors make it clickable and focusable so touches
 * reach the pressed state, and setPressed turns each change into an alpha value.
 */
package com.bravotra.loginandpaylib.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 点击态ImageView: 70% opacity while pressed, like {@link PressedTextView}.
 */
public class PressedImageView extends AppCompatImageView {
    public PressedImageView(Context context) {
        this(context, null);
    }

    public PressedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Every change in pressed state sets alpha, so an alpha set elsewhere is replaced on the
        // next press.
        setAlpha(pressed ? 0.7f : 1f);
    }
}
