/*
 * Runs once per post and finishes a chat turn. It re-enables input in the activity, hands the held
 * message bean to the activity's view model, and then scrolls the recycler view to the adapter's
 * last position.
 */
package app.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.model.bean.AiChatViewBean;
import com.obrodex.audiototext.ui.activity.AiChatActivity;
import com.obrodex.audiototext.ui.adapter.AiChatAdapter;

/**
 * Adds a chat message and scrolls the list to its last item.
 */
public final class AiChatScrollRunnable implements Runnable {
    public final AiChatActivity activity;
    public final AiChatViewBean aiChatViewBean;

    public AiChatScrollRunnable(AiChatActivity activity, AiChatViewBean aiChatViewBean) {
        this.activity = activity;
        this.aiChatViewBean = aiChatViewBean;
    }

    @Override
    public final void run() {
        AiChatActivity f = this.activity;
        AiChatViewBean aiChatViewBean = this.aiChatViewBean;
        int i = AiChatActivity.defaultIndex;
        f.setEditEnable(true);
        f.getViewModel().addMessage(aiChatViewBean);
        RecyclerView recyclerView = f.getBinding().recyclerView;
        AiChatAdapter adapter = f.aiChatAdapter;
        // The position is the item count minus one, read after addMessage returns; with 5 items it
        // scrolls to position 4.
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }
}
