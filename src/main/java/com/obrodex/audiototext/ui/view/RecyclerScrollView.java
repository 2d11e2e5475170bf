/*
 * ScrollView that claims a touch gesture from its children once the finger has moved vertically
 * further than the system touch slop from where it went down. Children keep taps and small
 * movements, but a clear vertical drag scrolls this view.
 */
package com.obrodex.audiototext.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * 主要用于解决滑动冲突问题
 *
 * */
@SuppressWarnings("all")
public class RecyclerScrollView extends ScrollView {

    public int downY;

    public int touchSlop;

    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        setSlop(context);

    }

    private void setSlop(Context context){

        ViewConfiguration configuration=ViewConfiguration.get(context);
        touchSlop=configuration.getScaledTouchSlop();

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y is used so the reference point does not shift as this view scrolls.
                downY =(int)ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:

                int moveY=(int)ev.getRawY();

                // For example, with a slop of 24 px, down at 500 and a move to 530 gives 30 > 24,
                // so the gesture is intercepted; horizontal movement never counts.
                if (Math.abs(moveY - downY) > touchSlop){
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

}
