/*
 * Finishes one step on the chat screen. It turns input back on, hands the held chat bean to the
 * activity's view model, and then scrolls the chat list to its last item.
 */
package app.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.model.bean.AiChatViewBean;
import com.obrodex.audiototext.ui.activity.AiChatActivity;
import com.obrodex.audiototext.ui.adapter.AiChatAdapter;

public final class AiChatScrollRunnable2 implements Runnable {
    public final AiChatActivity activity;
    public final AiChatViewBean viewBean;

    public AiChatScrollRunnable2(AiChatActivity aiChatActivity, AiChatViewBean aiChatViewBean) {
        this.activity = aiChatActivity;
        this.viewBean = aiChatViewBean;
    }

    @Override
    public final void run() {
        AiChatActivity aiChatActivity = this.activity;
        AiChatViewBean aiChatViewBean = this.viewBean;
        aiChatActivity.setEditEnable(true);
        aiChatActivity.getViewModel().insertAiChatViewBean(aiChatViewBean);
        RecyclerView recyclerView = aiChatActivity.getDataBinding().listView;
        AiChatAdapter aiChatAdapter = aiChatActivity.aiChatAdapter;
        // The target is the item count minus one, which is read after the insert call returns. For
        // example, 5 items scrolls to position 4.
        recyclerView.scrollToPosition(aiChatAdapter.getItemCount() - 1);
    }
}
