/*
 * Follows one server picture translation for the result page. It keeps the task id from onTaskId
 * and ignores download answers for other tasks. A finished download becomes a record, the shown
 * translated image and a tip. Status events update the loading text. Errors hide loading and then
 * show failure tips or, for one error code, a dialog. Most view work after a download is posted to
 * the activity's handler.
 */
package app.activity.task

import app.common.CommonUtil
import android.util.Log
import com.hd.trans.R
import com.hd.trans.framework.click.XClickUtil
import com.hd.trans.network.component.FileTranslateCallback
import com.hd.trans.share.DownloadArg
import com.hd.trans.ui.activity.PictureTransResultActivity
import com.hd.trans.utils.ToastUtils
import java.io.File

class PictureDownloadCallback(
    private val activity: PictureTransResultActivity
) : FileTranslateCallback {

    /** The server task this page waits for (onTaskId); answers for other tasks are stale. */
    private var taskId: String? = null

    /** The "tap to switch" tip shows after the first translation only. */
    private var pendingChangeTip = true

    override fun onDownloadComplete(downLoadArg: DownloadArg?) {
        // A download with another task id is dropped. If no id is stored and the argument is null,
        // both sides are null and pass this check, but the let block below then skips.
        if (taskId != downLoadArg?.taskId) return
        downLoadArg?.let {
            // If XClickUtil reports a fast repeat on view i within INTERVAL_MILLIS, the rest of
            // the block is skipped and loading stays visible.
            val isFast = XClickUtil.isFastDoubleClick(activity.binding.i, XClickUtil.INTERVAL_MILLIS.toLong())
            if (isFast) return@let
            activity.hideLoading()

            val files = downLoadArg.targetFileAbsPaths
            var exists = true
            // Null paths are skipped. Any non-null path that is not an existing file turns the result into
            // failure tips.
            for (file in files) {
                if (file != null && !File(file).exists()) {
                    exists = false
                }
            }
            if (!exists) {
                activity.showFailureTips()
                return@let
            }

            // The record is made and success reported before the first target path becomes the
            // translated file. The cached translated drawable is cleared before the posted
            // showImage(false) runs.
            activity.makeRecord(downLoadArg)
            activity.success()
            activity.translatedFilePath = downLoadArg.targetFileAbsPaths[0]
            activity.translatedDrawable = null
            Log.i("transFilePath", activity.translatedFilePath.toString())
            activity.mXHandler.post {
                activity.showImage(false)
            }

            // Locked users get the unlock prompt and a shake on every completion. Unlocked users
            // get the switch tip, together with view m, until pendingChangeTip is cleared.
            if (!activity.isUnlocked()) {
                activity.mXHandler.post {
                    activity.binding.s.text = activity.resources.getString(
                        R.string.trans_unlock_all
                    )
                    CommonUtil.setViewVisible(activity.binding.s, true)
                    activity.doShakeAnimation()
                }
            } else if (pendingChangeTip) {
                pendingChangeTip = false
                activity.mXHandler.post {
                    activity.binding.s.text = activity.resources.getString(
                        R.string.trans_change_original_or_trans
                    )
                    CommonUtil.setViewVisible(activity.binding.s, true)
                    CommonUtil.setViewVisible(activity.binding.m, true)
                    activity.doShakeAnimation()
                }
            }
            activity.mXHandler.post {
                ToastUtils.showNormal(activity.resources.getString(R.string.fanyi_success_tip2))
            }
        }
    }

    /**
     * Loading hides for any download error, but failure tips appear only when the error belongs to
     * the current task.
     */
    override fun onDownloadError(downLoadArg: DownloadArg?) {
        activity.hideLoading()
        if (taskId == downLoadArg?.taskId) {
            activity.showFailureTips()
        }
    }

    override fun onDownloadProgress(downLoadArg: DownloadArg?, percent: Int) {
    }

    /**
     * Later download callbacks are matched against this id, so a new id makes answers for the old
     * task stale.
     */
    override fun onTaskId(taskId: String?) {
        this.taskId = taskId
    }

    /**
     * Pending shows a waiting text only while rank is non-negative. Running and success show the
     * percent, for example 42 gives a label ending in 42%. Downloading shows its own text, and any
     * other status leaves the text as it is.
     */
    override fun onTaskStatus(status: String?, cost: Long, rank: Int, percent: Int) {
        if ("pending" == status) {
            if (rank >= 0) {
                activity.updateLoadingText("等待中...")
            }
        } else if ("running" == status || "success" == status) {
            activity.updateLoadingText("翻译 $percent%")
        } else if ("downloading" == status) {
            activity.updateLoadingText("下载中...")
        }
    }

    override fun onTranslateCompleted(
        sourceFileAbsPath: String?,
        subTargetFilePath: String?,
        subSourceLanguageCode: String?,
        subTargetLanguageCode: String?,
        isFinish: Boolean
    ) {
    }

    /**
     * Code 110 opens the danger dialog under the tag isDangerTipDialog. Other failures show tips
     * only once a task id has been stored. Before that, loading is only hidden.
     */
    override fun onTranslateFailed(errCode: Int, errMsg: String?) {
        activity.hideLoading()
        if (errCode == 110) {
            activity.dangerDialog.show(
                activity.supportFragmentManager,
                "isDangerTipDialog"
            )
        } else if (taskId != null) {
            activity.showFailureTips()
        }
    }

    /**
     * Hides the earlier tip in view s and opens the loading dialog with its first text.
     */
    override fun startTranslate() {
        CommonUtil.setViewVisible(activity.binding.s, false)
        activity.showLoadingDialog("创建任务")
    }
}
