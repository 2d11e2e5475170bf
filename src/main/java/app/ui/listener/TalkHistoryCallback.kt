/*
 * Implements the history list's item callbacks for the conversation history screen, routing each
 * to its host activity. Delete goes to the view model. Copy places text on the system clipboard.
 * Share writes the content to a new .txt file and hands it to MediaUtils. Open launches
 * FullScreenActivity. onHistoryLoaded keeps the select-all label, bottom bar and isEditing
 * consistent by comparing the given list with activity.pendingRecords.
 */
package app.ui.listener

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.obrodex.audiototext.utils.CommonUtils
import app.history.TalkHistoryListener
import app.ocr.viewmodel.MediaUtils
import app.ui.binding5.ConverHistoryBinding
import com.hd.trans.ui.activity.FullScreenActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.TalkHisBean
import com.obrodex.audiototext.ui.activity.ConverHistoryActivity
import com.obrodex.audiototext.utils.FileUtils
import java.io.File

/**
 * 历史记录列表项回调实现。
 *
 * @param activity 宿主活动。
 * @param binding 列表布局绑定对象。
 */
class TalkHistoryCallback(
    private val activity: ConverHistoryActivity,
    private val binding: ConverHistoryBinding
) : TalkHistoryListener {

    /**
     * 会话删除回调。
     */
    override fun onTalkDeleted(id: String) {
        // Removal is delegated entirely to the view model, and this callback does not touch the
        // UI.
        activity.viewModel.deleteData(id)
    }

    /**
     * 复制内容到剪贴板。
     */
    override fun onTalkRenamed(content: String) {
        val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("翻译结果", content)
        cmb.setPrimaryClip(clip)
        ToastUtils.showNormal(
            activity.resources
                .getString(R.string.toast_copy_success)
        )
    }

    /**
     * 会话分享回调。
     */
    override fun onTalkShared(content: String) {
        // The name is built from the current date-time and a .txt suffix. The content is written
        // to disk before sharing, because shareFile receives a File, not a string.
        val destPath = FileUtils.getShareFileName(
            ".txt", FileUtils.currentDateTime
        )
        val destFile = java.io.File(destPath)
        FileUtils.writeStringToFile(content, destFile)
        MediaUtils.shareFile(activity, destFile, "导出为TEXT")
    }

    /**
     * 根据记录列表更新全选文字与底部操作栏状态。
     */
    override fun onHistoryLoaded(datas: List<TalkHisBean>) {
        // An empty list is dimmed, and the date, size and duration labels stop accepting clicks.
        binding.listContainer.alpha = if (datas.isEmpty()) 0.5f else 1f
        binding.dateLabel.isClickable = datas.isNotEmpty()
        binding.sizeLabel.isClickable = datas.isNotEmpty()
        binding.durationLabel.isClickable = datas.isNotEmpty()
        // 判断是否有选择历史记录
        if (datas.isEmpty()) {
            activity.dataBinding.tvSelectAll.setText(activity.getString(R.string.select_all))
            CommonUtils.setVisibleOrGone(activity.dataBinding.llBottomItem, true)
            activity.dataBinding.llBottomItem.alpha = 0.5f
        } else {
            // Equal sizes mean every record is pending. For example, 3 records with 3 pending
            // switches the label to select_all_none and sets isEditing, while 2 pending shows
            // select_all and clears it.
            if (datas.size == activity.pendingRecords.size) {
                activity.dataBinding.tvSelectAll.setText(activity.getString(R.string.select_all_none))
                CommonUtils.setVisibleOrGone(activity.dataBinding.llBottomItem, true)
                activity.dataBinding.llBottomItem.alpha=1f
                activity.isEditing = true
            } else {
                // This branch leaves the bottom bar's visibility as it was and only restores its
                // opacity.
                activity.dataBinding.tvSelectAll.setText(activity.getString(R.string.select_all))
                activity.dataBinding.llBottomItem.alpha=1f
                activity.isEditing = false
            }
        }
    }

    /**
     * 全屏展示内容。
     */
    override fun onTalkOpened(content: String) {
        // The tracking event is sent before the activity starts, and the content is passed under
        // the extra key "content".
        TransInit.getTrackerListener().click(
            "文本翻译", "全屏"
        )
        val intent =
            Intent(activity, FullScreenActivity::class.java)
        intent.putExtra("content", content)
        activity.startActivity(intent)
    }

}
