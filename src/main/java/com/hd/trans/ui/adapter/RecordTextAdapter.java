/*
 * Lists text translation records, showing the original and translated text in each row, with an
 * edit mode in which each row's checkbox selects it. Selection is kept as two parallel lists,
 * records and their data positions as strings. Both are updated from checkbox changes and from a
 * one-shot pendingPosition, and each change calls callback, which must be set before edit mode is
 * used.
 */
package com.hd.trans.ui.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hd.trans.R;
import com.hd.trans.common.interf.Callback;
import com.hd.trans.db.bean.TranslateRecord;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class RecordTextAdapter extends BaseQuickAdapter<TranslateRecord,
        BaseViewHolder> {
    public List<TranslateRecord> selectedRecords = new ArrayList<>();
    public List<String> selectedPositions = new ArrayList<>();
    public int pendingPosition=-1;
    public boolean editMode;
    public boolean selectAll;
    public Callback callback;
    public RecordTextAdapter(List<TranslateRecord> data) {
        super(R.layout.text_home_layout, data);
    }

    /**
     * Turning edit mode on or off clears any previous selection; the rows still need a refresh to
     * show or hide their checkboxes.
     */
    public void setEditMode(boolean editMode) {
        selectedRecords.clear();
        selectedPositions.clear();
        this.editMode = editMode;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TranslateRecord item) {
        if (item != null) {
            // Subtracting the header count turns the layout position into the data index used as
            // the selection key.
            int position = baseViewHolder.getLayoutPosition() - getHeaderLayoutCount();
            baseViewHolder.setText(R.id.text_1, item.getContentOrig());
            baseViewHolder.setText(R.id.text_2, item.getContentTranslate());
            if (editMode) {
                baseViewHolder.setVisible(R.id.check_box, true);
                baseViewHolder.setEnabled(R.id.check_box, true);
                CheckBox checkBox = (CheckBox) baseViewHolder.getView(R.id.check_box);
                // Detach before setting the checked state, so a recycled holder's old listener
                // does not record these programmatic changes.
                checkBox.setOnCheckedChangeListener(null);
                // pendingPosition selects one row once: when that row binds, it is added to the
                // selection, the box is ticked, callback runs and pendingPosition returns to -1.
                if(pendingPosition==position){
                    selectedRecords.add(item);
                    selectedPositions.add(String.valueOf(pendingPosition));
                    pendingPosition=-1;
                    checkBox.setChecked(true);
                    callback.onCallback();
                }else {
                    // Otherwise the box is ticked when the position is already selected, else it
                    // mirrors selectAll.
                    if (selectedPositions.size()>0){
                        if (selectedPositions.contains(String.valueOf(position))){
                            checkBox.setChecked(true);
                        }else {
                            checkBox.setChecked(selectAll);
                        }
                    }else {
                        checkBox.setChecked(selectAll);
                    }
                }
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onCheckedChanged(CompoundButton button, boolean checked) {
                        if (checked) {
                            selectedRecords.add(item);
                            // Guards against a duplicate position string when a row is ticked
                            // again.
                            if (!selectedPositions.contains(String.valueOf(position))){
                                selectedPositions.add(String.valueOf(position));
                            }
                        } else {
                            selectedRecords.remove(item);
                            if (selectedPositions.size()>0){
                                // selectedPositions holds Strings, so this is remove by value, not
                                // by index.
                                selectedPositions.remove(String.valueOf(position));
                            }
                        }
                        callback.onCallback();
                        SensorsDataAutoTrackHelper.trackViewOnClick(button);
                    }
                });
            } else {
                // Outside edit mode the checkbox is hidden and disabled; the selection lists are
                // left as they are.
                baseViewHolder.setVisible(R.id.check_box, false);
                baseViewHolder.setEnabled(R.id.check_box, false);
            }
        }
    }
}
