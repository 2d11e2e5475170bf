/*
 * Lists file translation records as rows with a name, a creation timestamp and a rounded thumbnail
 * of the original file, and supports an edit mode for picking several rows. In edit mode the
 * checkbox replaces the iv_point button. Each checkbox change updates two parallel selection
 * lists, the records and their positions as strings, then calls callback so the owner can react.
 * The owner drives the adapter by setting editMode, selectAll or pendingPosition and refreshing
 * the rows; callback must be set before any checkbox change or pending selection happens.
 */
package com.hd.trans.ui.adapter;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.common.CommonUtil;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hd.trans.R;
import com.hd.trans.common.interf.Callback;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RecordPictureAdapter extends BaseQuickAdapter<FileTranslateRecord,
        BaseViewHolder> {

    public final RequestOptions requestOptions;
    public boolean editMode;
    public boolean selectAll;
    /**
     * Data index to select automatically the next time its row is bound in edit mode; -1 means
     * none, and it is consumed once.
     */
    public int pendingPosition=-1;
    public List<FileTranslateRecord> selectedRecords = new ArrayList<>();
    /**
     * Positions are stored as decimal strings, so remove(String) removes by value rather than by
     * index.
     */
    public List<String> selectedPositions = new ArrayList<>();
    public Callback callback;

    public RecordPictureAdapter(List<FileTranslateRecord> data) {
        super(R.layout.layout_item_picture_record, data);
        RequestOptions iconOptions = new RequestOptions().VjjViH(R.mipmap.icon_file_func);
        // RoundedCorners takes its radius in pixels, so the thumbnail corners are 10 px regardless
        // of screen density.
        this.requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        // Clicks on these child views are delivered to the adapter's item-child-click listener.
        addChildClickViewIds(R.id.iv_point,R.id.rl_item,R.id.check_box);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, FileTranslateRecord item) {
        if (item != null) {
            // Layout position counts header views, so subtracting them gives the index into the
            // data list used as the selection key.
            int position = baseViewHolder.getLayoutPosition() - getHeaderLayoutCount();
            if (TextUtils.isEmpty(item.getFileName())){
                // With no file name, the label falls back to a fixed prefix plus the creation time
                // in yyyyMMddHHmmss form.
                baseViewHolder.setText(R.id.tv_name, "拍照翻译_" + CommonUtil.formatDate(item.getCreateTime(), "yyyyMMddHHmmss"));
            }else {
                baseViewHolder.setText(R.id.tv_name,item.getFileName());
            }
            // getCreateTime is treated as epoch milliseconds here and in the fallback label.
            baseViewHolder.setText(R.id.tv_create_time,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(item.getCreateTime())));
            Glide.with(baseViewHolder.itemView.getContext()).load(item.getOriginalFilePath()).apply(requestOptions).into((ImageView) baseViewHolder.getView(R.id.iv_picture_abbr));

            if (editMode) {
                baseViewHolder.setVisible(R.id.check_box, true);
                baseViewHolder.setEnabled(R.id.check_box, true);
                baseViewHolder.setVisible(R.id.iv_point, false);
                baseViewHolder.setEnabled(R.id.iv_point, false);
                CheckBox checkBox = (CheckBox) baseViewHolder.getView(R.id.check_box);
                // The old listener is removed first because this holder may be recycled from
                // another row, and the setChecked calls below would otherwise fire it and alter
                // the selection lists.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(selectAll);
                // Example: with pendingPosition 2, binding row 2 adds its record and "2" to the
                // selection, resets pendingPosition to -1, ticks the box and calls callback; other
                // rows take the branch below.
                if(pendingPosition==position){
                    selectedRecords.add(item);
                    selectedPositions.add(String.valueOf(pendingPosition));
                    pendingPosition=-1;
                    checkBox.setChecked(true);
                    callback.onCallback();
                }else {
                    // A row is ticked if its position is already in the selection, otherwise it
                    // follows selectAll.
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

                // The listener captures this bind's item and position, so it has to be reattached
                // on every bind.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onCheckedChanged(CompoundButton button, boolean checked) {
                        if (checked) {
                            selectedRecords.add(item);
                            // The position is added only once, but the record is appended on every
                            // tick.
                            if (!selectedPositions.contains(String.valueOf(position))){
                                selectedPositions.add(String.valueOf(position));
                            }
                        } else {
                            selectedRecords.remove(item);
                            if (selectedPositions.size()>0){
                                // Unticking removes one matching record and one matching position
                                // string.
                                selectedPositions.remove(String.valueOf(position));
                            }
                        }
                        callback.onCallback();
                        SensorsDataAutoTrackHelper.trackViewOnClick(button);
                    }});
            } else {
                // Outside edit mode the checkbox is hidden and disabled and iv_point is shown and
                // enabled instead.
                baseViewHolder.setVisible(R.id.check_box, false);
                baseViewHolder.setEnabled(R.id.check_box, false);
                baseViewHolder.setVisible(R.id.iv_point, true);
                baseViewHolder.setEnabled(R.id.iv_point, true);
            }

        }
    }
}
