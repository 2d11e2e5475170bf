/*
 * Resizes an activity's content view so it stays above the soft keyboard. The constructor reads
 * the status bar height and registers a global layout listener on the first child of the content
 * frame. Each layout pass compares the visible window height with the root view height, sets the
 * child's layout height to match, and requests a new layout.
 */
package app.login.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardHeightListener {
    public View contentView;
    public int lastVisibleHeight;
    public int statusBarHeight;
    public FrameLayout.LayoutParams contentLayoutParams;
    public int screenHeight;
    /**
     * The first layout pass stores the full content height in screenHeight, which is restored when
     * the keyboard hides.
     */
    public boolean firstLayout = true;

    public KeyboardHeightListener(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (firstLayout) {
                    screenHeight = contentView.getHeight();
                    firstLayout = false;
                }
                Rect r = new Rect();
                contentView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.bottom - r.top;
                // lastVisibleHeight starts at 0, so the first pass always resizes; later passes
                // act only when the visible height changes, so the requestLayout call is not
                // repeated on every layout.
                if (visibleHeight != lastVisibleHeight) {
                    int rootViewHeight = contentView.getRootView().getHeight();
                    int heightDifference = rootViewHeight - visibleHeight;
                    // Keyboard counts as open when more than a quarter of the root is hidden: with
                    // a root of 2000 and a visible 1200 the difference is 800, above 500, so the
                    // height becomes 1200 plus the status bar height.
                    if (heightDifference > rootViewHeight / 4) {
                        //键盘出现了
                        contentLayoutParams.height = rootViewHeight - heightDifference + statusBarHeight;
                    } else {
                        //键盘消失了
                        contentLayoutParams.height = screenHeight;
                    }
                    contentView.requestLayout();
                    lastVisibleHeight = visibleHeight;
                }
            }
        });
        // Assigned after the listener is added; the listener reads it only on a later layout pass.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }
}
