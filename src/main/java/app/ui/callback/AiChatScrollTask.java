/*
 * Runnable that scrolls the chat list so the row at the given position ends up just above the
 * visible top, using the row's height as the offset.
 */
package app.ui.callback;

import android.util.Log;
import android.view.View;

import com.obrodex.audiototext.ui.activity.AiChatActivity;

import feature.chat.ChatListHost;

public final class AiChatScrollTask implements Runnable {
    public final ChatListHost owner;

    public AiChatScrollTask(ChatListHost chatListHost, AiChatActivity aiChatActivity, int i) {
        this.owner = chatListHost;
        this.activity = aiChatActivity;
        this.position = i;
    }

    public final AiChatActivity activity;

    public final int position;

    @Override // java.lang.Runnable
    public final void run() {
        AiChatActivity activity = this.activity;
        int position = this.position;
        View view = activity.getLayoutManager().findViewByPosition(position);
        int offset;
        // For example, a 200 px row gets offset -200, which leaves its bottom edge at the list's
        // top; a row that is not laid out gets a very large negative offset instead.
        if (view != null) {
            offset = 0 - view.getHeight();
        } else {
            offset = -1000000;
        }
        activity.getLayoutManager().scrollToPositionWithOffset(position, offset);
        Log.e("\u6ed1\u52a8\u53d8\u5316", "\u4f4d\u7f6e\u53d8\u5316---" + offset);
    }
}
