/*
 * A nested scroll view that passes each scroll position change to one optional listener, after the
 * parent class has handled the change.
 */
package com.quarevik.allcommon.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 可平滑滚动的布局
 */
public class SmoothScrollView extends NestedScrollView {

    /**
     * The listener receives the view itself plus the new and previous horizontal and vertical
     * scroll offsets.
     */
    public interface ScrollViewListener {
        public void onScrollChanged(SmoothScrollView scrollView,
                                         int x, int y, int oldx, int oldy);
    }
    public ScrollViewListener scrollViewListener =null;


    public SmoothScrollView( Context context,  AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scrolling works as normal and nothing is passed on.
        if(scrollViewListener != null){
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public SmoothScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
