/*
 * Sizes each child of the binding's item layout so that four and a half children fit across the
 * scroll view's measured width, after first letting the item layout wrap its content. Run it only
 * after the scroll view has been measured, or the width read is 0.
 */
package app.ui.listener2;

import android.view.View;
import android.view.ViewGroup;

import app.ui.binding5.CropMoreBinding;

public final class ColumnWidthRunnable implements Runnable {
    public final CropMoreBinding target;

    public ColumnWidthRunnable(CropMoreBinding target) {
        this.target = target;
    }

    @Override
    public void run() {
        int measuredWidth = target.scrollView.getMeasuredWidth();
        int childCount = target.itemLayout.getChildCount();
        ViewGroup.LayoutParams layoutParams = target.itemLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        target.itemLayout.setLayoutParams(layoutParams);
        // 可见宽度内放下 4.5 个子项
        float itemWidth = measuredWidth * 1.0F / 4.5F;
        for (int i = 0; i < childCount; i++) {
            View child = target.itemLayout.getChildAt(i);
            ViewGroup.LayoutParams childParams = child.getLayoutParams();
            // With a measured width of 900 px each child gets 900 / 4.5 = 200 px; the cast
            // truncates, so 1000 px gives 222.
            childParams.width = (int) itemWidth;
            child.setLayoutParams(childParams);
        }
    }
}
