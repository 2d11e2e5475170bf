/*
 * Toggles one talk history entry in the adapter's shared selectedList, then passes the whole
 * updated list to its selectionListener and records the click.
 */
package app.history;

import android.view.View;

import com.obrodex.audiototext.model.bean.TalkHisBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

// 选中或取消选中一条记录
public final class TalkHistoryClickListener implements View.OnClickListener {

    public final TalkHistoryAdapter owner;

    public final TalkHisBean data;

    public TalkHistoryClickListener(TalkHistoryAdapter talkHistoryAdapter, TalkHisBean talkHisBean) {
        this.owner = talkHistoryAdapter;
        this.data = talkHisBean;
    }

    @Override
    public final void onClick(View view) {
        // Membership uses contains, so the toggle relies on TalkHisBean equality; a second tap
        // removes what the first tap added.
        if (!owner.selectedList.contains(data)) {
            owner.selectedList.add(data);
        } else {
            owner.selectedList.remove(data);
        }
        owner.selectionListener.onSelectionChanged(owner.selectedList);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
