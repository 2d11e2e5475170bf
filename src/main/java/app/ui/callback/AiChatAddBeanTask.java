/*
 * Runnable that adds a prepared chat bean to an AiChatActivity's conversation, re-enabling input
 * first, and then scrolls the list to its last row.
 */
package app.ui.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.model.bean.AiChatViewBean;
import com.obrodex.audiototext.ui.activity.AiChatActivity;
import com.obrodex.audiototext.ui.adapter.AiChatAdapter;

public final class AiChatAddBeanTask implements Runnable {
    public final AiChatActivity activity;

    public AiChatAddBeanTask(AiChatActivity aiChatActivity, AiChatViewBean aiChatViewBean) {
        this.activity = aiChatActivity;
        this.bean = aiChatViewBean;
    }

    public final AiChatViewBean bean;

    @Override // java.lang.Runnable
    public final void run() {
        AiChatActivity activity = this.activity;
        AiChatViewBean bean = this.bean;
        activity.setInputEnabled(true);
        activity.getChatHelper().addChatItem(bean);
        RecyclerView recyclerView = activity.getDataBinding().recyclerView;
        AiChatAdapter adapter = activity.aiChatAdapter;
        // The adapter count is read after addChatItem, so with 5 items the list scrolls to index
        // 4.
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }
}
