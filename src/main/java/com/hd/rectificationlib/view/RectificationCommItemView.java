package com.hd.rectificationlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of the profile editor: its label (the view's contentDescription in the layout) on the
 * left, the current value on the right.
 */
public class RectificationCommItemView extends LinearLayout {
    private final TextView left;
    private final TextView right;

    public RectificationCommItemView(Context context) {
        this(context, null);
    }

    public RectificationCommItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectificationCommItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        left = new TextView(context);
        left.setText(getContentDescription());
        right = new TextView(context);
        right.setGravity(Gravity.END);
        addView(left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(right, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setItem_left(String text) {
        left.setText(text);
    }

    public void setItem_right(String text) {
        right.setText(text);
    }

    /** The value shown on the right. */
    public String itemRight() {
        return right.getText().toString();
    }
}
