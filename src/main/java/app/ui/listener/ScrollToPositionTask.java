/*
 * Runnable that scrolls the AiChatActivity list to a stored position. It uses a negative offset
 * based on the item's laid-out height, and logs the offset it used.
 */
package app.ui.listener;

import android.util.Log;
import android.view.View;

import com.obrodex.audiototext.ui.activity.AiChatActivity;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollToPositionTask implements Runnable {
    public final AiChatActivity activity;
    public final int position;
    public final CoroutineScope owner;

    public ScrollToPositionTask(CoroutineScope chatScrollHelper, AiChatActivity aiChatActivity, int i) {
        this.owner = chatScrollHelper;
        this.activity = aiChatActivity;
        this.position = i;
    }

    @Override
    public final void run() {
        AiChatActivity activity = this.activity;
        int position = this.position;
        // findViewByPosition returns null when the item at this position has no laid-out view.
        View findViewByPosition = activity.getLinearLayoutManager().findViewByPosition(position);
        int height;
        if (findViewByPosition != null) {
            // The offset is minus the item's own height. For example, a 300 px item gives -300,
            // which puts the item's start edge one item height before the list's start edge.
            height = 0 - findViewByPosition.getHeight();
        } else {
            // With no view there is no height to measure, so a very large negative offset is used
            // instead.
            height = -1000000;
        }
        activity.getLinearLayoutManager().scrollToPositionWithOffset(position, height);
        Log.e("滑动变化", "位置变化---" + height);
    }
}
