/*
 * Adapts a list of RCOcrRecordBean records, picking a row holder by each record's type and a
 * header holder by handlerType. Row holders get this adapter as their RecordActionCallback, plus
 * the same selectedRecords list, so selection changes made in rows and here act on one list. Item
 * actions from the rows (edit, share, rename, delete, copy) open popups or dialogs here and call
 * RecordViewModel for data work. Selection counts are reported through onSelectCountChanged, and
 * setItems always clears the selection before new data is shown.
 */
package com.obrodex.audiototext.ui.vm

import adapter.databinding.BaseListAdapter
import adapter.databinding.ExtraViewHolder
import app.base.adapter.holder.PlaceholderViewHolder
import app.base.adapter.listener.CountListener
import app.ui.binding5.FileMenuBinding
import app.ui.binding5.TextPanelBinding
import app.analytics.EventTracker
import app.ui.listener2.RecordActionCallback
import app.ui.dialog2.ConfirmPopup
import app.ui.dialog2.CreateOrRenameDialog
import app.ui.dialog2.FileActionsDialog
import app.ui.dialog2.FileMenuPopup
import app.home.menu.FolderEmptyHolder
import app.home.menu.HomeRecordEmptyHolder
import app.feature.main.ui.holder.IdFolderEmptyHolder
import app.home.menu.OcrRecordHolder
import app.home.menu.RecordClickListener
import app.home.menu.RecordItemHolder
import app.home.menu.RecordViewHolder
import app.home.menu.OcrButtonHolder
import app.ocr.viewmodel.MediaUtils
import app.login.LoginEntry

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible

import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.hello7890.adapter.BaseViewHolder
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCRecordType
import com.obrodex.audiototext.model.local.LocalHelper
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel

class RecordVm(var activity: AppCompatActivity,
               val mRecordViewModel: RecordViewModel,
               private val handlerType: HandlerType = HandlerType.SHOW,
               private val multiSelect: Boolean = false,
               private val onSelectCountChanged: ((Int) -> Unit)? = null) :
    BaseListAdapter<RCOcrRecordBean>(), RecordActionCallback ,CountListener{
    /**
     * Count of FILE records, refreshed only in onCountChanged; selectAllFiles compares the
     * selection size with it, so a stale value makes its select/clear toggle pick the wrong
     * branch.
     */
    var fileCount = 0
    var deleteCallback: (() -> Unit)? = null
    var pendingRenameText: String? = null
    var unusedCounter=0
    /**
     * This list instance is passed to the row holders, so it must be changed in place
     * (clear/add/remove) and never reassigned.
     */
    val selectedRecords = arrayListOf<RCOcrRecordBean>()
    var pageSize = 20
    /** The page of results shown, from 1; a new search starts again at the first. */
    var page = 1

    /** Shows [list] in place of the current items. */
    fun setData(list: List<RCOcrRecordBean>) = setItems(list)

    /**
     * Removes the record if it is already selected, otherwise adds it; contains relies on the
     * bean's equality, so an equal but distinct bean also counts as selected.
     */
    fun toggleSelect(data: RCOcrRecordBean, position: Int) {
        if (selectedRecords.contains(data)) selectedRecords.remove(data)
        else selectedRecords.add(data)
        if (handlerType == HandlerType.MANAGER) {
            onSelectCountChanged?.invoke(selectedRecords.size)
        }
        // With multiSelect on, whether folder rows are enabled depends on whether the selection is
        // empty, so every row is refreshed rather than just the toggled one.
        if (multiSelect)notifyDataSetInvalidated()
        else
            notifyItemChanged(position)
    }



    init {
        resetPending()
        // The contains check keeps this adapter from being registered twice in countListeners.
        if (!countListeners.contains(this)) {
            countListeners.add(this)
        }
    }

    /**
     * SHOW forwards the count it receives, MANAGER forwards the current selection size, and other
     * modes report nothing; fileCount is recounted first in every mode.
     */
    override fun onCountChanged(count: Int) {
        fileCount = items.count { it.recordType == RCRecordType.FILE }
        when (handlerType) {
            HandlerType.SHOW -> {
                onSelectCountChanged?.invoke(count)
            }

            HandlerType.MANAGER -> {
                onSelectCountChanged?.invoke(selectedRecords.size)
            }

            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RCOcrRecordBean> {
        // IDFOLDER rows get a real holder only in SHOW mode and a placeholder otherwise; FILE and
        // any unmatched type fall through to RecordViewHolder.
        return when (viewType) {
            RCRecordType.FOLDER.value -> FolderViewHolder(parent,this,handlerType)
            RCRecordType.IDFOLDER.value -> if (handlerType == HandlerType.SHOW) IdFolderEmptyHolder(parent)
            else PlaceholderViewHolder<RCOcrRecordBean>(parent)
            RCRecordType.FILEUNSUCCESS.value -> RecordItemHolder(parent, this, handlerType, selectedRecords,this,pageSize)
            else -> {
                RecordViewHolder(parent, this, handlerType, selectedRecords,this)
            }
        }
    }

    override fun setItems(list: List<RCOcrRecordBean>) {
        selectedRecords.clear()
        super.setItems(list)
    }

    override fun getItemViewType(position: Int): Int {
        // Returns 0 when the item or its record type is null.
        return getItem(position)?.recordType?.value ?: 0
    }

    override fun createHeaderViewHolder(parent: ViewGroup): BaseViewHolder<ExtraViewHolder>? {
        // Branches are checked in order, so SHOW wins first, ordinal 3 gets the OCR button header,
        // and every other mode gets FolderEmptyHolder.
        return when {
            handlerType == HandlerType.SHOW -> {
               HomeRecordEmptyHolder(parent, activity)
            }

            handlerType.ordinal == 3 -> {
               OcrButtonHolder(parent, activity)
            }

            else -> {
               FolderEmptyHolder(parent)
            }
        }
    }



    /**
     * Built once, on the first edit, and then reused with new bean and position each time.
     */
    private val mFolderMenuPop: FileMenuPopup by lazy {
        FileMenuPopup(
            activity,
            this
        )
    }
    private val mFileMenuDialog: FileActionsDialog
            by lazy {
            // Because this sits inside the lazy initializer, the click is tracked only when the
            // dialog is first built, not on every share.
            EventTracker.trackClick("文档页", name = "文件快捷操作", aName = "文件快捷操作")
                FileActionsDialog(
                    activity,
                    this
                )
            }

    /**
     * Loads the record and its position into the shared popup before showing it; the binding cast
     * assumes the popup's binding is a FileMenuBinding.
     */
    override fun onItemEdit(ocrRecordBean: RCOcrRecordBean, position: Int) {
        mFolderMenuPop.bean = ocrRecordBean
        mFolderMenuPop.position = position
        (mFolderMenuPop.mDataBinding as FileMenuBinding).nameText.text =
            ocrRecordBean.recordName
        mFolderMenuPop.show()
    }

    override fun onItemShare(ocrRecordBean: RCOcrRecordBean, position: Int) {
        mFileMenuDialog.apply {
            (mDataBinding as TextPanelBinding).viewCopyMove.apply {
                // The copy/move view is hidden for ID-page records and shown for all others.
                isVisible = !ocrRecordBean.isIdPageType
            }
            bean = ocrRecordBean
            this.position = position
            (this.mDataBinding as TextPanelBinding).seventhText.text = ocrRecordBean.recordName
            show()
        }
    }

    override fun onItemSelect(ocrRecordBean: RCOcrRecordBean, dataPosition: Int) {
        // The row at dataPosition is redrawn once the dialog reports back, so a new name shows
        // without reloading the list.
        CreateOrRenameDialog(activity, ocrRecordBean, mRecordViewModel) {
            notifyItemChanged(dataPosition)
        }.showWithKeyboard()
    }
     /**
      * Acts as a toggle: with 5 files and 2 selected, sizes differ so all 5 FILE records are
      * selected; called again, 5 equals 5 and the selection is cleared. It does not report the new
      * count.
      */
     fun selectAllFiles() {
        if (selectedRecords.size != fileCount) {
            selectedRecords.clear()
            selectedRecords.addAll(items.filter { it.recordType == RCRecordType.FILE })
        } else {
            selectedRecords.clear()
        }
        notifyDataSetInvalidated()
    }

    /**
     * 在列表顶部插入记录，首项为证件文件夹时插在其后
     */
    fun addRecordToTop(record: RCOcrRecordBean) {
        // Index 1 keeps an ID folder in first place; otherwise the record goes to the very top.
        var index = if (items.firstOrNull()?.recordType == RCRecordType.IDFOLDER) 1 else 0
        if (index < 0) {
            index = 0
        }
        if (index > items.size) {
            index = items.size
        }
        // itemCount is read before and after the insert, and the difference picks the
        // notifications: e.g. 4 then 5 with index 1 marks row 0 changed and inserts one row at 1;
        // no change in count redraws all rows.
        val oldCount = itemCount
        items.add(index, record)
        val newCount = itemCount
        if (oldCount == newCount) {
            notifyItemRangeChanged(0, newCount)
        } else if (oldCount > newCount) {
            notifyItemRangeChanged(0, index)
            notifyItemRangeRemoved(index, oldCount - newCount)
        } else {
            notifyItemRangeChanged(0, index)
            notifyItemRangeInserted(index, newCount - oldCount)
        }
    }

    override fun onItemDelete(ocrRecordBean: RCOcrRecordBean, position: Int) {
        // The popup is shown before its callback is set, which only works because confirmation
        // needs a later user tap.
        val confirmPopup = ConfirmPopup(
            activity,
            R.string.delete_tips,
            confirmTextRes = R.string.delete,
            confirmTextColor = activity.resources.getColor(R.color.red)
        )
        confirmPopup.show()
        // The item is removed from the list right away, while deleteCallback runs only when the
        // view model reports the delete finished.
        confirmPopup.confirmCallback = {
            mRecordViewModel.delete(ocrRecordBean) { deleteCallback?.invoke() }
            removeItem(ocrRecordBean)
        }
    }

    override fun onItemCopy(ocrRecordBean: RCOcrRecordBean, position: Int) {
        // The file's path comes from shareFile. For the four photo repair or enhance types,
        // sharing needs an active VIP; every other type is shared directly.
        mRecordViewModel.shareFile(ocrRecordBean) { path ->
            when (ocrRecordBean.ocrType) {
                RCOcrType.FuzzyFaceRepair, RCOcrType.PaintBlackAndWhitePhoto, RCOcrType.OldPhotoRepair, RCOcrType.PhotoZoomPro -> {
                    var isVip = false
                    if (LoginEntry.getInstance().userLiveData != null) {
                        val data: UserInfo = LoginEntry.getInstance().userLiveData.value
                        // VIP means the first vip entry's auth_value is later than nowtime, e.g.
                        // 1000 against 900; an empty or null vip list counts as not VIP and opens
                        // the cashier instead.
                        if (data.vip != null && data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime) {
                            isVip = true
                        }
                    }
                    if (isVip) {
                        MediaUtils.shareFile(activity, path)
                    } else {
                        RouterUtils.toCashier(
                            activity,
                            MediaUtils.getOcrTypeName(ocrRecordBean.ocrType)
                        )
                    }
                }

                else -> {
                    MediaUtils.shareFile(activity, path)
                }

            }
        }
    }

    /**
     * Errors reported through this callback get no handling here.
     */
    override fun onFail(errorCode: Int, message: String?) {
    }

    class FolderViewHolder(
        group: ViewGroup,
        private val recordVm: RecordVm,
        type: HandlerType
    ) :
        OcrRecordHolder(
            group,
            recordVm, type
        ) {
        /**
         * Fills a folder row: its icon, a "个文档" line with the child count, creation time, name,
         * and a new-mark shown while the folder is unread.
         */
        override fun bind(data: RCOcrRecordBean, position: Int, extra: Int) {
            data.run {
                val iconImage: ImageView = itemView.requireViewById(R.id.iv_image)
                val fileCountText: TextView = itemView.requireViewById(R.id.tv_count)
                val nameText: TextView = itemView.requireViewById(R.id.tv_name)
                val timeText: TextView = itemView.requireViewById(R.id.tv_time)
                val newMark: AppCompatImageView = itemView.requireViewById(R.id.tv_new)
                val menuButton: ImageView = itemView.requireViewById<AppCompatImageView>(R.id.btn_menu)
                val imageCheckbox: AppCompatImageView = itemView.requireViewById(R.id.btn_check)
                val selectOverlay: View = itemView.requireViewById(R.id.view_alpha)
                val descText: TextView = itemView.requireViewById(R.id.tv_des)
                val rootView: View = itemView
                iconImage.setImageResource(R.drawable.icon_folder)
                fileCountText.text = "${this.childSize}个文档"
                timeText.text =
                    LocalHelper.formatTime(this.createTime)
                nameText.text = this.recordName
                newMark.isVisible = !this.isRead
                menuButton.setOnClickListener(RecordClickListener(this@FolderViewHolder,data,position))
                // The menu button is shown only in SHOW mode, and the checkbox is always hidden
                // because folders cannot be selected.
                menuButton.isVisible = handlerType==HandlerType.SHOW
                imageCheckbox.isVisible = false
                // MANAGER dims and disables folder rows; SHOW and ordinal 2 leave them enabled;
                // any other mode leaves the overlay and enabled state as the last bind set them.
                when(handlerType){
                    HandlerType.SHOW ->{
                        selectOverlay.isVisible = false
                        rootView.isEnabled = true
                    }
                    HandlerType.MANAGER ->{
                        selectOverlay.isVisible = true
                        rootView.isEnabled = false
                    }
                    else->{
                        if (handlerType.ordinal == 2) {
                            selectOverlay.isVisible = false
                            rootView.isEnabled = true
                        }
                    }
                }

                descText.isVisible = false
                val viewAlpha = itemView.requireViewById<View>(R.id.view_alpha)
                val itemRoot: View = itemView
                // In multiSelect mode this overrides the result above, and view_alpha is the same
                // view as selectOverlay. A folder stays enabled only while nothing is selected and
                // it has children, so a folder with 0 children is always dimmed.
                if (recordVm.multiSelect) {
                    if (recordVm.selectedRecords.isEmpty() && this.childSize != 0) {
                        viewAlpha.isVisible = false
                        itemRoot.isEnabled = true
                    } else {
                        viewAlpha.isVisible = true
                        itemRoot.isEnabled = false
                    }
                }

            }
        }


    }
}
