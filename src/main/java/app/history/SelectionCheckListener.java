/*
 * Keeps a translate record adapter's selection in step with a row checkbox. Checking adds the
 * row's record, and its position as a string, to the adapter's two selection lists; unchecking
 * removes them. The adapter's selectionCallback runs after either change.
 */
package app.history;

import android.widget.CompoundButton;

import com.hd.trans.db.bean.TranslateRecord;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SelectionCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final TranslateRecordAdapter2 owner;

    public final TranslateRecord record;

    public final int position;

    public SelectionCheckListener(TranslateRecordAdapter2 tranRecordAdapter, TranslateRecord translateRecord,
                           int i) {
        this.owner = tranRecordAdapter;
        this.record = translateRecord;
        this.position = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // The contains checks keep each record and each key in its list at most once, even if
            // the change fires twice.
            if (!owner.selectedRecords.contains(record)) {
                owner.selectedRecords.add(record);
            }
            if (!owner.selectedKeys.contains(String.valueOf(position))) {
                owner.selectedKeys.add(String.valueOf(position));
            }
        } else {
            if (owner.selectedRecords.contains(record)) {
                owner.selectedRecords.remove(record);
            }
            if (owner.selectedKeys.size() > 0) {
                // This removes by value the string form of the bind-time position, not the element
                // at that index.
                owner.selectedKeys.remove(String.valueOf(position));
            }
        }
        owner.selectionCallback.onCallback();
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
