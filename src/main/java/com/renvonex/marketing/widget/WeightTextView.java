package com.renvonex.marketing.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The marketing text base ShimmerTextView extends (missing from the tree; written from that
 * caller): a text view with the two constructors it calls.
 */
public class WeightTextView extends AppCompatTextView {

    public WeightTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WeightTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
