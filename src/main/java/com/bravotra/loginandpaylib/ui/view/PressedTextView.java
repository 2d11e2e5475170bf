/*
 * Text view that is clickable and focusable from construction, and dims to 70% opacity while
 * pressed, returning to full opacity on release.
 */
package com.bravotra.loginandpaylib.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 点击态TextView
 */
public class PressedTextView extends AppCompatTextView {

    public PressedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPressable();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Alpha follows every pressed change, including presses that are cancelled before a click.
        if (pressed) {
            setAlpha(0.7f);
        } else {
            setAlpha(1);
        }
    }

    /**
     * Final, so both constructors run one body that subclasses cannot override.
     */
    public final void initPressable() {
        setClickable(true);
        setFocusable(true);
    }

    public PressedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPressable();
    }
}
