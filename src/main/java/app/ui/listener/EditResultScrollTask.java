/*
 * Runnable that scrolls the binding's scrollView down by a fixed offset, but only while the
 * remaining distance, taken as the activity's fontScale minus the current scroll position, is
 * larger than that offset.
 */
package app.ui.listener;

import com.obrodex.audiototext.ui.activity.EditTranslateResultActivity;

import app.ui.binding5.DetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class EditResultScrollTask implements Runnable {
    public final EditTranslateResultActivity activity;
    public final int scrollOffset;
    public final DetailBinding scrollHolder;

    public EditResultScrollTask(EditTranslateResultActivity editTranslateResultActivity, DetailBinding detailBinding, int i) {
        this.activity = editTranslateResultActivity;
        this.scrollHolder = detailBinding;
        this.scrollOffset = i;
    }

    @Override
    public final void run() {
        EditTranslateResultActivity activity = this.activity;
        DetailBinding scrollHolder = this.scrollHolder;
        int scrollOffset = this.scrollOffset;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(scrollHolder, "$this_apply");
        // Example: fontScale 1000, scrollY 800 and offset 150 give 200 > 150, so it scrolls by
        // 150; at scrollY 900 the gap of 100 is too small and nothing moves.
        if (activity.fontScale - scrollHolder.scrollView.getScrollY() > scrollOffset) {
            scrollHolder.scrollView.scrollBy(0, scrollOffset);
        }
    }
}
