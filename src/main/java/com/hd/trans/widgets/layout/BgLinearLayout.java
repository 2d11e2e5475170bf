package com.hd.trans.widgets.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The SDK's linear layout with a background, as VoiceBinding takes it: a plain LinearLayout. */
public class BgLinearLayout extends LinearLayout {
    public BgLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
