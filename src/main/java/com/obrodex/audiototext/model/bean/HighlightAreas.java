/*
 * Wraps a view and lazily computes its bounds in window coordinates, caching the rectangle after
 * the first request.
 */
package com.obrodex.audiototext.model.bean;

import android.graphics.RectF;
import android.view.View;

public class HighlightAreas {
    private View mHighlightView;
    private RectF rectF;
    private int[] location = new int[2];

    public HighlightAreas(View view) {
        this.mHighlightView = view;
    }

    /**
     * The first call reads the window location and the measured size. For example, location
     * (10,20) with size 100x50 gives (10,20,110,70). Later calls return the cached rectangle, even
     * if the view has moved. Calling setRectF(null) forces a fresh read.
     */
    public RectF getRectF() {
        if (this.rectF == null) {
            this.rectF = new RectF();
            this.mHighlightView.getLocationInWindow(this.location);
            RectF rect = this.rectF;
            int[] position = this.location;
            float f = (float) position[0];
            rect.left = f;
            rect.top = (float) position[1];
            rect.right = f + ((float) this.mHighlightView.getMeasuredWidth());
            RectF current = this.rectF;
            current.bottom = current.top + ((float) this.mHighlightView.getMeasuredHeight());
        }
        return this.rectF;
    }

    public View getmHighlightView() {
        return this.mHighlightView;
    }

    public void setRectF(RectF rectF) {
        this.rectF = rectF;
    }

    public void setmHighlightView(View view) {
        this.mHighlightView = view;
    }
}
