/*
 * Rebuilds the chat list shown by the activity's adapter whenever the observed list changes. Each
 * non-empty update is copied into a fresh list. While the activity is answering, a placeholder
 * entry is appended. The adapter's loading flag is set to match before the list is swapped in and
 * the view scrolls to the end. An empty update leaves the adapter as it was.
 */
package app.ui.listener;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.obrodex.audiototext.model.bean.AiChatState;
import com.obrodex.audiototext.model.bean.AiChatViewBean;
import com.obrodex.audiototext.ui.activity.AiChatActivity;
import com.obrodex.audiototext.ui.adapter.AiChatAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AiChatListObserver implements Observer {
    public final AiChatActivity activity;

    public AiChatListObserver(AiChatActivity activity) { this.activity = activity; }

    @Override
    public final void onChanged(Object obj) {
        AiChatActivity owner = this.activity;
        List list = (List) obj;
        // An empty list returns early, so the entries already on screen stay and are not cleared.
        if (!list.isEmpty()) {
            // Copying into a new list keeps the placeholder out of the list the observer received.
            ArrayList arrayList = new ArrayList();
            StringBuilder message = new StringBuilder("onNext: 列表数据");
            message.append(list.size());
            Log.e("TAG", message.toString());
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next());
            }
            if (owner.isAnswering) {
                StringBuilder message2 = new StringBuilder("mAiChatResult添加虚假数据:");
                message2.append(owner.isAnswering);
                Log.e("wzh--", message2.toString());
                AiChatAdapter adapter = owner.aiChatAdapter;
                adapter.loading = true;
                // Placeholder entry shown while the answer is pending
                AiChatViewBean aiChatViewBean = new AiChatViewBean();
                aiChatViewBean.setChatType(0);
                aiChatViewBean.setFunctionType(owner.currentFunctionType);
                aiChatViewBean.setChatContent("AI智能思考中,请稍候");
                aiChatViewBean.setCode("-1");
                arrayList.add(aiChatViewBean);
            } else {
                AiChatAdapter adapter2 = owner.aiChatAdapter;
                adapter2.loading = false;
            }
            AiChatAdapter adapter3 = owner.aiChatAdapter;
            adapter3.aiBeans = arrayList;
            adapter3.notifyDataSetChanged();
            // Scrolls to the last index. For example, three messages plus the placeholder give
            // four items, so the target is position 3.
            owner.getDataBinding().listView.scrollToPosition(owner.aiChatAdapter.getItemCount() - 1);
            owner.scrollToBottom();
            StringBuilder message3 = new StringBuilder("onNext:刷新后 ");
            message3.append(AiChatState.DEFAULT_TXT_LOADING_STATUS);
            Log.e("TAG", message3.toString());
        }
    }

}
