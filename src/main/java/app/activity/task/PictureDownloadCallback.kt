package app.activity.task

import VjjViH.HtRB.BaqcOf.BaqcOf.BaqcOf
import app.common.CommonUtil
import android.util.Log
import com.hd.trans.R
import com.hd.trans.framework.click.XClickUtil
import com.hd.trans.network.component.FileTranslateCallback
import com.hd.trans.share.DownloadArg
import com.hd.trans.ui.activity.PictureTransResultActivity.FileTranslateManagerLazyInit
import com.hd.trans.utils.ToastUtils

class PictureDownloadCallback(
    private val wrapper: FileTranslateManagerLazyInit
) : FileTranslateCallback {

    override fun onDownloadComplete(downLoadArg: DownloadArg?) {
        // Callbacks for any task other than the activity's current taskId are ignored.
        if (wrapper.activity.taskId != downLoadArg?.taskId) return
        downLoadArg?.let {
            // When isFastDoubleClick reports true, this completion is dropped before the loading
            // dialog is dismissed.
            val isFast = XClickUtil.isFastDoubleClick(wrapper.activity.binding.clickTarget, XClickUtil.INTERVAL_MILLIS.toLong())
            if (isFast) return@let
            wrapper.activity.dismissLoadingDialog()

            val files = downLoadArg.targetFileAbsPaths
            var exists = true
            // Null paths are skipped. Any non-null path failing BaqcOf.qeaFy turns the result into
            // failure tips.
            for (file in files) {
                if (file != null && !BaqcOf.qeaFy(file)) {
                    exists = false
                }
            }
            if (!exists) {
                wrapper.activity.showFailureTips()
                return@let
            }

            wrapper.activity.makeRecord(downLoadArg)
            wrapper.activity.success()
            // Requires at least one target path. The first one becomes the displayed translation.
            wrapper.activity.translateFilePath = downLoadArg.targetFileAbsPaths[0]
            Log.i("transFilePath", wrapper.activity.translateFilePath.toString())
            // Posts run in order: page refresh, then the tip, then the success toast.
            wrapper.activity.handler.post {
                wrapper.activity.pendingTask = null
                wrapper.activity.refreshPage(false)
            }

            if (!wrapper.activity.unlockAll) {
                wrapper.activity.handler.post {
                    wrapper.activity.binding.tvTipsChangePic.text = wrapper.activity.resources.getString(
                        R.string.trans_unlock_all
                    )
                    CommonUtil.setViewVisible(wrapper.activity.binding.tvTipsChangePic, true)
                    wrapper.activity.doShakeAnimation()
                }
            } else if (wrapper.activity.pendingChangeTip) {
                wrapper.activity.pendingChangeTip = false
                wrapper.activity.handler.post {
                    wrapper.activity.binding.tvTipsChangePic.text = wrapper.activity.resources.getString(
                        R.string.trans_change_original_or_trans
                    )
                    CommonUtil.setViewVisible(wrapper.activity.binding.tvTipsChangePic, true)
                    CommonUtil.setViewVisible(wrapper.activity.binding.llTipsClose, true)
                    wrapper.activity.doShakeAnimation()
                }
            }
            wrapper.activity.handler.post {
                ToastUtils.showNormal(wrapper.activity.resources.getString(R.string.fanyi_success_tip2))
            }
        }
    }

    override fun onDownloadError(downLoadArg: DownloadArg?) {
        wrapper.activity.dismissLoadingDialog()
        // The loading dialog is dismissed on every error, whichever task it belongs to.
        if (wrapper.activity.taskId != downLoadArg?.taskId) {
            wrapper.activity.showFailureTips()
        }
    }

    override fun onDownloadProgress(downLoadArg: DownloadArg?, percent: Int) {
    }

    override fun onTaskId(taskId: String?) {
        wrapper.activity.taskId = taskId
    }

    override fun onTaskStatus(status: String?, cost: Long, rank: Int, percent: Int) {
        if ("pending" == status) {
            // A pending status with a negative rank leaves the loading text unchanged.
            if (rank >= 0) {
                wrapper.activity.updateLoadingText("等待中...")
            }
        } else if ("running" == status || "success" == status) {
            // For example, percent 40 shows "翻译 40%". Statuses not listed here are ignored.
            wrapper.activity.updateLoadingText("翻译 $percent%")
        } else if ("downloading" == status) {
            wrapper.activity.updateLoadingText("下载中...")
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

    override fun onTranslateFailed(errCode: Int, errMsg: String?) {
        wrapper.activity.dismissLoadingDialog()
        // Error code 110 gets its own dialog. Other errors show tips only once onTaskId has set a
        // task id.
        if (errCode == 110) {
            wrapper.activity.dangerTipDialog.show(
                wrapper.activity.supportFragmentManager,
                "isDangerTipDialog"
            )
        } else if (wrapper.activity.taskId != null) {
            wrapper.activity.showFailureTips()
        }
    }

    override fun startTranslate() {
        // Hides any earlier tip before the loading dialog for the new task appears.
        CommonUtil.setViewVisible(wrapper.activity.binding.tvTipsChangePic, false)
        wrapper.activity.showLoadingDialog("创建任务")
    }
}
