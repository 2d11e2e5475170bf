/*
 * Lets the user drag a view within screen bounds for a TbsFragment. A down event stores the touch
 * point and clears the fragment's loaded flag. A move past a 5-pixel threshold shifts the view by
 * the finger's offset from that point, clamps it, lays it out and sets loaded.
 */
package app.ui.listener2;

import android.view.MotionEvent;
import android.view.View;

import com.obrodex.audiototext.ui.fragment.TbsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DragTouchListener implements View.OnTouchListener {
    public final TbsFragment fragment;

    // 构造函数，将外部类的实例传进来
    public DragTouchListener(TbsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TbsFragment this$0 = fragment;
        int i = TbsFragment.placeholder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE; every other action changes nothing.
        if (action != 0) {
            if (action == 2) {
                // getX and getY are relative to the view, which moves with the finger, so the
                // stored down point stays valid as the grab offset.
                float x = motionEvent.getX() - this$0.scaleFactor;
                float y = motionEvent.getY() - this$0.dragOffset;
                if (Math.abs(x) > 5.0f || Math.abs(y) > 5.0f) {
                    int left = (int) (view.getLeft() + x);
                    int width = view.getWidth() + left;
                    int top = (int) (view.getTop() + y);
                    int height = view.getHeight() + top;
                    if (left < 0) {
                        width = view.getWidth();
                        left = 0;
                    } else if (width > this$0.screenWidth) {
                        left = this$0.screenWidth - view.getWidth();
                        width = this$0.screenWidth;
                    }
                    if (top < 0) {
                        height = view.getHeight();
                        top = 0;
                    } else {
                        // The lowest allowed bottom edge is screenHeight minus currentPage.
                        int bottomLimit = this$0.screenHeight - this$0.currentPage;
                        if (height > bottomLimit) {
                            top = bottomLimit - view.getHeight();
                            height = bottomLimit;
                        }
                    }
                    view.layout(left, top, width, height);
                    this$0.loaded = true;
                }
            }
        } else {
            this$0.scaleFactor = motionEvent.getX();
            this$0.dragOffset = motionEvent.getY();
            this$0.loaded = false;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
