/*
 * Tracks whether a ScrollView sits at its top, at its bottom or in between, and reports that state
 * to one listener. Both onOverScrolled and onScrollChanged recompute the isAtTop and isAtBottom
 * flags and then call notifyScrollState. The listener therefore hears every scroll step, not only
 * changes of state.
 */
package com.obrodex.audiototext.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ScrollChangedView extends ScrollView {

    public boolean isAtTop = true; // 是否在滚动条顶部

    public boolean isAtBottom = false; // 是否已经滑倒底部

    public ScrollListener scrollListener;

    public ScrollChangedView(Context context , AttributeSet attrs){
        super(context, attrs);
    }

    public interface ScrollListener{

        void onReachTop();

        void onReachBottom();

        void onScrolledMiddle();

    }

    public void setScanScrollChangedListener(ScrollListener listener){
        scrollListener = listener;
    }

    public final void notifyScrollState(){

        // Top is tested first, so it wins if both flags are set; without a listener the flags
        // still update.
        if(isAtTop){

            if(scrollListener!=null){
                scrollListener.onReachTop();
            }

        }else if(isAtBottom){

            if(scrollListener!=null){
                scrollListener.onReachBottom();
            }

        }else{

            if(scrollListener!=null){
                scrollListener.onScrolledMiddle();
            }

        }

    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {

        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

        // clampedY means the scroll hit a limit: at scrollY 0 that limit is the top, otherwise it
        // is the bottom.
        if(scrollY==0){
            isAtTop = clampedY;
            isAtBottom = false;
        }else{
            isAtTop = false;
            isAtBottom = clampedY;
        }

        notifyScrollState();

    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

        super.onScrollChanged(l, t, oldl, oldt);

        if (getScrollY() == 0) {
            isAtTop = true;
            isAtBottom = false;
        }else {

            int scrollY = getScrollY();
            int height = getHeight();
            int paddingBottom = getPaddingBottom();
            int paddingTop = getPaddingTop();

            // Bottom needs exact equality: height 800, no padding, a child of 2000 and scrollY
            // 1200 sum to 2000. One pixel short counts as middle, and the usual single child must
            // sit at index 0.
            if (scrollY + height - paddingTop - paddingBottom == getChildAt(0).getHeight()) {
                isAtBottom = true;
                isAtTop = false;
            }else {
                isAtTop = false;
                isAtBottom = false;
            }

        }

        notifyScrollState();

    }

}
