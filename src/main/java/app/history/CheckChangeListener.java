/*
 * Keeps a record adapter's multi-select lists in step with one row's checkbox. Ticking adds the
 * row's record and its position, stored as a decimal string; clearing removes them. Either way,
 * the adapter's callback is then told and the click is reported to analytics. The adapter builds
 * one listener per bind, capturing that bind's record and index.
 */
package app.history;

import android.widget.CompoundButton;

import com.hd.trans.db.bean.FileTranslateRecord;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 选择框点击监听器
 * 处理多选状态下的点击事件
 */
public class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final RecordAdapter adapter;
    public final FileTranslateRecord record;
    public final int position;

    public CheckChangeListener(RecordAdapter adapter, FileTranslateRecord record, int position) {
        this.adapter = adapter;
        this.record = record;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // 添加到选中列表
            adapter.selectedRecords.add(record);
            // The contains check keeps each position only once; for example, ticking row 3 twice
            // leaves a single "3" in the list.
            if (!adapter.selectedPositions.contains(String.valueOf(position))) {
                adapter.selectedPositions.add(String.valueOf(position));
            }
        } else {
            // 从选中列表移除
            adapter.selectedRecords.remove(record);
            if (adapter.selectedPositions.size() > 0) {
                adapter.selectedPositions.remove(String.valueOf(position));
            }
        }
        
        // 通知回调
        adapter.callback.onCallback();
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
