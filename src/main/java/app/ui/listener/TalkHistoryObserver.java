/*
 * Loads conversation history into the history screen whenever the observed list changes. Entries
 * whose chatType is not 2 are copied into editList and appended to talkHisList. Then chatType 2
 * entries are pruned from the incoming list, which is appended to checkedList and handed to the
 * adapter before a full refresh. A null list shows an empty-records toast instead.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import app.analytics.DateTextUtils;
import app.main.core.ui.adapter.TalkHistoryAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.hd.trans.utils.ToastUtils;
import com.obrodex.audiototext.model.bean.TalkHisBean;
import com.obrodex.audiototext.ui.activity.ConverHistoryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听实时翻译历史更新
 */
public final class TalkHistoryObserver implements Observer {
    public final ConverHistoryActivity activity;

    public TalkHistoryObserver(ConverHistoryActivity converHistoryActivity) {
        this.activity = converHistoryActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ConverHistoryActivity activity = this.activity;
        List<TalkHisBean> it = (List) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (it != null) {
            // talkHisList is appended to on every update and never cleared here.
            ArrayList<TalkHisBean> list = activity.getTalkHisList();
            ArrayList<TalkHisBean> arrayList = new ArrayList();
            for (TalkHisBean t : it) {
                // chatType 2 entries stay out of talkHisList and editList but remain in it for
                // the adapter unless pruned below.
                if (t.getChatType() != 2) {
                    arrayList.add(t);
                }
            }
            activity.setEditList(arrayList);
            list.addAll(activity.getEditList());
            // The scan runs from the last index down to index 1, so index 0 is never examined, and
            // a list of zero or one items skips the loop entirely.
            int lastPosition = it.size();
            int preIndex = lastPosition - 1;
            // 从后往前移除 chatType 为 2 的条目：末尾的一条，或与下一条相隔超过 30 分钟的
            if (0 < preIndex) {
                while (true) {
                    int i3 = preIndex - 1;
                    // Only the first iteration can match this, because preIndex starts at size
                    // minus one and later removals never let it catch up. A trailing chatType 2
                    // entry is therefore removed and the whole scan stops, so no earlier entries
                    // are pruned.
                    if (preIndex == it.size() - 1 && it.get(preIndex).getChatType() == 2) {
                        it.remove(preIndex);
                        break;
                    } else {
                        if (it.get(preIndex).getChatType() == 2) {
                            int postIndex = preIndex + 1;
                            if (postIndex <= it.size() - 1) {
                                // Times are compared in milliseconds, and 1800000 is 30 minutes. A
                                // chatType 2 entry at 10:00 followed by one at 10:31 is removed,
                                // while one followed at 10:20 stays.
                                if (DateTextUtils.parseChineseDate(it.get(postIndex).getTime()) - DateTextUtils.parseChineseDate(it.get(preIndex).getTime()) > 1800000L) {
                                    it.remove(preIndex);
                                }
                            }
                        }
                        if (0 >= i3) {
                            break;
                        }
                        preIndex = i3;
                    }
                }
            }
            // checkedList gets the pruned list, and the adapter keeps this same list instance
            // as its items.
            activity.getCheckedList().addAll(it);
            TalkHistoryAdapter talkHisAdapter = activity.talkHisAdapter;
            if (talkHisAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("talkHisAdapter");
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(it, "mList");
            Intrinsics.checkNotNullParameter(it, "aiBeans");
            talkHisAdapter.setItems(it);
            talkHisAdapter.notifyDataSetChanged();
            return;
        }
        ToastUtils.showNormal("记录为空");
    }
}
