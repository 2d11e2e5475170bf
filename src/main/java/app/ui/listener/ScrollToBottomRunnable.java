/*
 * Runnable for the chat screen that re-enables input, inserts the given chat bean through the view
 * model, then scrolls the list to the adapter's last item.
 */
package app.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.model.bean.AiChatViewBean;
import com.obrodex.audiototext.ui.activity.AiChatActivity;
import com.obrodex.audiototext.ui.adapter.AiChatAdapter;

final public class ScrollToBottomRunnable implements Runnable {
    public final AiChatActivity activity;
    public final AiChatViewBean chatBean;

    public ScrollToBottomRunnable(AiChatActivity activity, AiChatViewBean chatBean){
        this.activity = activity;
        this.chatBean = chatBean;
    }

    @Override
    public final void run() {
        activity.setEditEnable(true);
        activity.getViewModel().insertAiChatViewBean(chatBean);
        RecyclerView recyclerView = activity.getDataBinding().listView;
        AiChatAdapter adapter = activity.aiChatAdapter;
        // The target is item count minus one, which is the last position: with 5 items the list
        // scrolls to position 4, using the count read after the insert call.
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }
}
