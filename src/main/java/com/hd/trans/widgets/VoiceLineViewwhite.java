/*
 * A white version of the level line. It only overrides lineColor, which the parent constructor
 * reads when it sets up the paint, so all three constructors just pass their arguments through.
 */
package com.hd.trans.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/** VoiceLineView in white, for dark backgrounds. */
public class VoiceLineViewwhite extends VoiceLineView {
    public VoiceLineViewwhite(Context context) {
        super(context);
    }

    public VoiceLineViewwhite(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceLineViewwhite(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int lineColor() {
        return Color.WHITE;
    }
}
