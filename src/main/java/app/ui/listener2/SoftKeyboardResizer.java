/*
 * Shrinks an activity's content view while the soft keyboard is up. A global layout listener
 * records the view's first height, then on each layout compares the visible window frame with the
 * root view height and sets the content height to match.
 */
package app.ui.listener2;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftKeyboardResizer {
    public View contentView;
    public int lastVisibleHeight;
    public int statusBarHeight;
    public FrameLayout.LayoutParams contentLayoutParams;
    public boolean firstLayout = true;
    public int fullHeight;

    public SoftKeyboardResizer(Activity activity) {
        // Looks up the platform status_bar_height dimension by name, because it is added back to
        // the shrunk height below.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        this.statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);

        this.contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (firstLayout) {
                    fullHeight = contentView.getHeight();
                    firstLayout = false;
                }
                possiblyResizeChildOfContent();
            }
        });

        this.contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        this.contentView.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        // lastVisibleHeight starts at 0, so the first layout always resizes; later layouts resize
        // only when the visible height has changed.
        if (usableHeightNow != lastVisibleHeight) {
            int usableHeightSansKeyboard = contentView.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap over a quarter of the root height counts as the keyboard. For example, root
            // 2000, visible 1100 and status bar 60 give a gap of 900, which exceeds 500, so the
            // height becomes 2000 - 900 + 60 = 1160. Otherwise the recorded full height is
            // restored.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard showing
                contentLayoutParams.height = usableHeightSansKeyboard - heightDifference + statusBarHeight;
            } else {
                contentLayoutParams.height = fullHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = usableHeightNow;
        }
    }
}
