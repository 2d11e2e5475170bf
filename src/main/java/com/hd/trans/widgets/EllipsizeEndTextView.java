/*
 * A text view that cuts text which overflows its lines with an ending ellipsis: every constructor
 * chains to the three-argument one, which sets end truncation once for all of them.
 */
package com.hd.trans.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text that ends in "…" when it does not fit its lines. */
public class EllipsizeEndTextView extends AppCompatTextView {
    public EllipsizeEndTextView(Context context) {
        this(context, null);
    }

    public EllipsizeEndTextView(Context context, AttributeSet attrs) {
        // Passing the platform's textViewStyle rather than 0 keeps the usual text view styling
        // when the view is inflated from a layout.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public EllipsizeEndTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
