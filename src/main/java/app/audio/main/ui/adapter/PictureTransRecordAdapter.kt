package app.audio.main.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import app.common.CommonUtil
import app.image.loader.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hd.trans.common.interf.Callback
import com.hd.trans.db.bean.FileTranslateRecord
import com.obrodex.audiototext.R

/**
 * The picture translation history rows: picture, name and time, and a "more" button (btnDelete)
 * for the record menu. In edit mode each row shows a check box; ticking it adds the record to
 * selectedRecords (its row to selectedPositions) and calls callback, so the page can update its
 * buttons.
 */
class PictureTransRecordAdapter(data: MutableList<FileTranslateRecord>?) :
    BaseQuickAdapter<FileTranslateRecord, BaseViewHolder>(R.layout.item_picture_trans_record, data) {

    val selectedRecords: MutableList<FileTranslateRecord> = ArrayList()
    val selectedPositions: MutableList<Int> = ArrayList()
    @JvmField var editMode = false
    var callback: Callback? = null

    init {
        addChildClickViewIds(R.id.btnDelete, R.id.cardRecord)
    }

    override fun convert(holder: BaseViewHolder, item: FileTranslateRecord) {
        holder.setText(R.id.tv_name, item.fileName)
        holder.setText(R.id.tv_time, CommonUtil.formatTime(item.updateTime, "yyyy-MM-dd HH:mm"))
        // The translated picture when there is one, else the photo.
        val picture = item.translateFilePath ?: item.originalFilePath
        ImageLoader.load(holder.getView<ImageView>(R.id.iv_picture), picture, R.drawable.pic_default)
        holder.setGone(R.id.btnDelete, editMode)
        val checkBox = holder.getView<CheckBox>(R.id.item_select_cb)
        checkBox.visibility = if (editMode) View.VISIBLE else View.GONE
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = selectedRecords.contains(item)
        checkBox.setOnCheckedChangeListener { _, checked ->
            val position = getItemPosition(item)
            if (checked) {
                if (!selectedRecords.contains(item)) selectedRecords.add(item)
                if (!selectedPositions.contains(position)) selectedPositions.add(position)
            } else {
                selectedRecords.remove(item)
                selectedPositions.remove(position)
            }
            callback?.onCallback()
        }
    }
}
