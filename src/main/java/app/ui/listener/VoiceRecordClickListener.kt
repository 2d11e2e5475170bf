/*
 * Handles the per-row actions of the voice translation record list on behalf of
 * VoiceTranslateActivity. Most actions first stop any voice playback, then pass a code to
 * activity.checkUsage, and they act and call updateLimitCount only when it returns true. Records
 * are looked up by adapter position. The activity's player, current play view, share dialog and
 * clipboard are shared state used here. Deleting, sharing and editing are handed to dialogs whose
 * listeners receive the activity and the position.
 */
package app.ui.listener

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Build
import android.view.MotionEvent
import android.view.View
import app.history.TranslateRecordAdapter
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.framework.dialog.ConfirmDialog
import com.hd.trans.framework.dialog.EditorDlg
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.activity.FullScreenActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity
import com.obrodex.audiototext.utils.PermissionHelper

class VoiceRecordClickListener(val activity:VoiceTranslateActivity, val adapter:TranslateRecordAdapter) :
    TranslateRecordAdapter.OnTranslateItemListener {

    /**
     * A click is performed on the given view only when auto voice is enabled in preferences,
     * checkAndIntercept(1041, false) returns true and storage permissions are held.
     */
    override fun onCollapse(view: View, position: Int) {
        if (PreferenceMgr.getInstance().translatePreference.voiceAuto) {
            if (activity.checkAndIntercept(1041, false) && PermissionHelper.hasStoragePermissions(activity)) {
                view.performClick()
            }
        }
    }

    override fun onVoicePlay(view: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "语音播放")
        // From Android 13 (API 33) the media read permissions are used; earlier versions use
        // external storage read and write.
        val limitFeature = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // Without a limit listener, playback needs storage permission already held and a passing
        // usage check, and nothing is requested otherwise. With one, the check is delegated, and
        // PermissionGrantedCallback2 carries the view and position on.
        if(activity.limitListener == null){
            if (PermissionHelper.hasStoragePermissions(activity)) {
                if(activity.checkUsage(1041)){
                    activity.playVoice(view as VoicePlayView?,position)
                    activity.updateLimitCount()
                }
            }
        }else{
            activity.limitListener?.interceptPermission(activity, 1041, limitFeature,PermissionGrantedCallback2(activity,view,position))
        }
    }

    override fun onTranslate(view: View?, position: Int) {
        // Both the player and the current play view are stopped. voicePlayer must be non-null
        // here, or the !! throws.
        if (activity.voicePlayer!!.isPlaying) {
            activity.voicePlayer!!.stopPlay()
            activity.currentPlayView?.stopPlay()
        }
        if (activity.checkUsage(1028)) {
            activity.updateLimitCount()
            val item = adapter.getItem(position)
            activity.translateRecord(item)
        }
    }

    override fun onEdit(view: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "分享")
        if (activity.voicePlayer!!.isPlaying) {
            activity.voicePlayer!!.stopPlay()
            activity.currentPlayView?.stopPlay()
        }
        if (activity.checkUsage(1030)) {
            // Taps in the share dialog go to VoiceShareItemClickListener with this position. The
            // dialog is kept in activity.shareDialog, and the count is updated after it is shown.
            activity.shareDialog = ShareDialog.builder().setButtonColor(TransInit.getPrimaryColor())
                .setItemClickListenner(VoiceShareItemClickListener(activity, position))
                .build(false)
            activity.shareDialog?.show(activity.supportFragmentManager, "VoiceTranslateFragment")
            activity.updateLimitCount()
        }
    }

    override fun onCopy(view: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "编辑")
        if (activity.voicePlayer!!.isPlaying) {
            activity.voicePlayer!!.stopPlay()
            activity.currentPlayView?.stopPlay()
        }

        if (activity.checkUsage(1028)) {
            activity.updateLimitCount()
            // This uses the activity's adapter, not the constructor's, and the cast throws if that
            // adapter or the item is null. Edits to the original text go to RecordEditCallback
            // with the record, adapter and position.
            val record = activity.adapter?.getItem(position) as TranslateRecord
            val dlg = EditorDlg.newInstance(record.contentOrig)
            dlg.setOnInputChangedListener(RecordEditCallback(activity,record,adapter,position)).show(activity.supportFragmentManager, "editor_dlg")
        }
    }

    override fun onShare(view: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "复制")
        if (activity.checkUsage(1029)) {
            val record: TranslateRecord = adapter.getItem(position) as TranslateRecord
            // Copies the original and the translation on two lines. trimIndent strips the
            // template's indentation and its leading and trailing blank lines, so "hello" and "hi"
            // are copied as "hello" followed by "hi" on the next line.
            val clipData = ClipData.newPlainText(
                "Label",
                """
                        ${record.contentOrig}
                        ${record.contentTranslate}
                        """.trimIndent()
            )
            //复制到粘贴板
            val clipboard: ClipboardManager = activity.clipboardManager!!
            clipboard.setPrimaryClip(clipData)
            ToastUtils.showNormal(activity.resources.getString(R.string.hd_translate_copy))
            activity.updateLimitCount()
        }
    }

    override fun onDelete(view: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "全屏")
        // Opens the full screen view of the translated text without a usage check and without
        // stopping playback.
        val intent = Intent(activity, FullScreenActivity::class.java)
        intent.putExtra("content", adapter.getItem(position).contentTranslate)
        activity.startActivity(intent)
    }

    override fun onMore(view: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "删除")
        if (activity.voicePlayer!!.isPlaying) {
            activity.voicePlayer!!.stopPlay()
            activity.currentPlayView?.stopPlay()
        }

        if (activity.checkUsage(1031)) {
            // Only the right-hand button acts, through DeleteRecordDialogListener with this
            // position.
            ConfirmDialog.builder()
                .setTitle("删除语音")
                .setContent("删除语音后将无法恢复，确定是否仍要删除该条语音?")
                .setRightListenner(
                    DeleteRecordDialogListener(
                        activity,
                        position
                    )
                )
                .build()
                .show(activity.supportFragmentManager, "voice_home_delete_item")
        }
    }

    override fun onTouchItem(view: View?, position: Int, event: MotionEvent?) {
    }

    override fun onCollect(view: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "收藏")
        val record: TranslateRecord = adapter.getItem(position) as TranslateRecord
        // Toggles the collected flag and shows a matching toast, with no usage check. The record
        // is then persisted and its row refreshed through setData.
        if (record.getIsCollected()) {
            record.setIsCollected(false)
            ToastUtils.showNormal(R.string.hd_toast_collect_cancel)
        } else {
            record.setIsCollected(true)
            ToastUtils.showSuccess(R.string.hd_toast_collect_success)
        }
        DataBaseMgr.getInstance().updateTranslateRecord(record)
        adapter.setData(position, record)
    }

    override fun onExpand(view: View?, position: Int) {
        // Scrolls to the last row. The !! throws if activity.adapter is null, and an empty list
        // gives position -1.
        activity.dataBinding.messageList.smoothScrollToPosition(activity.adapter?.itemCount!! - 1)
    }
}
