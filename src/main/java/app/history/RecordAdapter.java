/*
 * Binds photo-translation history records to list rows, showing a name (or a default built from
 * the creation time), the creation time and a rounded thumbnail. In edit mode each row gets a
 * checkbox, and the adapter keeps two public lists: the chosen records, and their positions as
 * strings. Both lists are also updated by the per-row CheckChangeListener. The callback must be
 * set before edit mode selects anything, because it is called without a null check.
 */
package app.history;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.view.BaseViewHolderEx;
import com.obrodex.audiototext.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ui.callback.Callback2;

/**
 * 图片历史记录列表适配器
 * 显示照片翻译的历史记录，支持多选
 */
public class RecordAdapter
        extends
        BaseQuickAdapter<FileTranslateRecord, BaseViewHolderEx> {


    public final RequestOptions requestOptions;
    // 多选模式相关变量
    public boolean editMode; // 是否处于编辑模式（多选模式）
    public boolean selectAll; // 是否全选
    public Callback2 callback; // 选择变化回调
    /**
     * -1 means no pending selection; any other value is consumed once, by the row bound at that
     * index.
     */
    public int selectedIndex = -1; // 当前选中的项索引
    public List<FileTranslateRecord> selectedRecords = new ArrayList<>(); // 选中的记录列表
    public List<String> selectedPositions = new ArrayList<>(); // 选中的位置列表

    public RecordAdapter(List<FileTranslateRecord> data) {
        // 使用布局ID构造函数
        super(2131493291, data);

        RequestOptions requestOptions2 = new RequestOptions().VjjViH(2131624640);
        this.requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        this.addChildClickViewIds(R.id.iv_item_del, R.id.iv_history_delete, R.id.iv_select);
    }


    /**
     * 将照片记录数据绑定到RecyclerView的ViewHolder中
     */
    @Override
    public void convert(BaseViewHolderEx holder, FileTranslateRecord item) {
        // 确保传入的记录不为空
        if (item != null) {
            // 获取当前项的位置（排除头部布局的影响）
            int index = holder.getLayoutPositions() - getHeaderLayoutCount();

            // 显示文件名，如果没有文件名则显示默认的拍照翻译标识
            if (TextUtils.isEmpty(item.getFileName())) {
                // 如果没有文件名，使用"拍照翻译_"加上创建时间作为文件名
                StringBuilder builder = new StringBuilder("拍照翻译_");
                String time = ((SimpleDateFormat) DateUtils.yMdHms.getValue()).format(Long.valueOf(item.getCreateTime()));
                holder.setText(R.id.tv_file_name, builder.append(time).toString());
            } else {
                // 如果有文件名，直接显示
                holder.setText(R.id.tv_file_name, item.getFileName());
            }

            // 显示创建日期和时间
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The record's createTime is treated as epoch milliseconds here, as it is for the
            // default name above.
            Date date = new Date();
            date.setTime(item.getCreateTime());
            holder.setText(R.id.tv_record_time, format.format(date));


            // 使用Glide加载原图
            Glide.with(getContext()).load(item.getOriginalFilePath()).apply(requestOptions)
                    .into((ImageView) holder.getView(R.id.history_thumb));

            // 根据编辑模式显示不同的UI元素
            if (editMode) {
                // 多选模式下的UI设置
                holder.setVisible(R.id.iv_select, true);
                holder.setEnabled(R.id.iv_select, true);
                holder.setVisible(R.id.iv_item_del, false);
                holder.setEnabled(R.id.iv_item_del, false);

                CheckBox iv_select = holder.getView(R.id.iv_select);
                // The old listener is detached before any setChecked call. A recycled row still
                // carries the previous row's listener, which would otherwise edit the selection
                // lists with the wrong record and index.
                iv_select.setOnCheckedChangeListener(null);

                iv_select.setChecked(selectAll);

                // A pending selectedIndex matching this row adds the record and position, resets
                // the index to -1 and notifies the callback. For example, selectedIndex 4 selects
                // the row at index 4 on its first bind only.
                if (selectedIndex == index) {
                    // 如果当前项是之前选中的索引，则处理选择状态
                    selectedRecords.add(item);
                    selectedPositions.add(String.valueOf(selectedIndex));
                    selectedIndex = -1;

                    // 直接勾选当前视图
                    iv_select.setChecked(true);
                    callback.onCallback();

                } else if (selectedPositions.size() > 0 && selectedPositions.contains(String.valueOf(index))) {
                    // Rows already recorded in selectedPositions stay ticked when rebound after
                    // scrolling; all other rows follow selectAll.
                    iv_select.setChecked(true);
                } else {
                    iv_select.setChecked(selectAll);
                }

                // A fresh listener captures this bind's record and index, so later toggles update
                // the lists for this row.
                iv_select.setOnCheckedChangeListener(new CheckChangeListener(this, item, index));
            } else {
                // 普通模式下的UI设置
                holder.setVisible(R.id.iv_select, false);
                // Outside edit mode the checkbox is hidden and disabled, and the per-row delete
                // control is shown and enabled instead.
                holder.setEnabled(R.id.iv_select, false);
                holder.setVisible(R.id.iv_item_del, true);
                holder.setEnabled(R.id.iv_item_del, true);
            }
        }
    }
}
