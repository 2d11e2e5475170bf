/*
 * Toggles one talk-history item in its adapter's shared selected list on each click, adding it if
 * absent and removing it if present. It then passes the whole updated list to the adapter's
 * selection listener and reports the click to analytics.
 */
package app.history;

import android.view.View;

import com.obrodex.audiototext.model.bean.TalkHisBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final TalkHistoryAdapter owner;
    public final TalkHisBean data;

    public HistoryItemClickListener(TalkHistoryAdapter owner, TalkHisBean data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        // Toggle the item in the selected list
        ArrayList<TalkHisBean> list = owner.selectedList;
        if (!list.contains(data)) {
            owner.selectedList.add(data);
        } else {
            owner.selectedList.remove(data);
        }
        SelectionChangeListener listener = owner.selectionListener;
        // The adapter's selection listener must be set before any click, because it is called here
        // without a null check.
        listener.onSelectionChanged(owner.selectedList);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
