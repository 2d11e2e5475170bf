/*
 * LiveData observer that reloads the conversation history through the activity's view model each
 * time true is posted.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.obrodex.audiototext.ui.activity.ConverHistoryActivity;

public final class HisTalkWordObserver implements Observer {
    public final ConverHistoryActivity activity;

    public HisTalkWordObserver(ConverHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        Boolean changed = (Boolean) t;
        // A false value leaves the history as it is, so only a confirmed change triggers a reload.
        if (changed) {
            // 重新获取历史对话记录
            ConverHistoryActivity.TalkHistoryViewModel model = activity.getViewModel();
            model.getHisTalkWord();
        }
    }
}
