/*
 * Handles translation service events for the picture result screen. Start shows a loading message.
 * Either failure hides loading and posts an error task. A finished download checks the output
 * files, creates or updates a FileTranslateRecord in the database, stores the translated path and
 * queues several UI tasks. State is shared through the activity: translateRecord, translatedPath,
 * canEditPic and its handler are read and written here. Every follow-up UI step is posted to
 * activity.handler rather than run inline.
 */
package app.ui.listener

import android.util.Log
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.framework.click.XClickUtil
import com.hd.trans.network.component.FileTranslateCallback
import com.hd.trans.share.DownloadArg
import com.hd.trans.ui.activity.PictureTransResultActivity
import app.ocr.viewmodel.MediaUtils
import app.util.text.join.JoinHelper

/**
 * 拍照翻译回调实现。
 *
 * @param activity 宿主活动。
 */
class PictureTransCallback(private val activity: PictureTransResultActivity) : FileTranslateCallback {
    /**
     * 翻译开始回调。
     */
    override fun startTranslate() {
        activity.showLoading("翻译中...")
    }


    override fun onTranslateCompleted(
        originalContent: String?,
        transContent: String?,
        fromLangCode: String?,
        toLangCode: String?,
        status: Boolean
    ) {
    }

    /**
     * 翻译失败回调。
     */
    override fun onTranslateFailed(code: Int, msg: String?) {
        activity.hideLoading()
        // Loading is hidden before the error task is queued, so the dismissal task never runs
        // while the spinner is still up.
        activity.handler.post(ContentErrorDismissTask(activity))
    }

    /**
     * 翻译任务ID回调。
     */
    override fun onTaskId(taskId: String?) {
    }

    /**
     * 翻译状态更新回调。
     */
    override fun onTaskStatus(
        status: String?, estimatedTime: Long, pendingCount: Int, progress: Int
    ) {
    }

    /**
     * 下载完成回调，保存记录并刷新界面。
     */
    override fun onDownloadComplete(downloadArg: DownloadArg?) {
        // A null argument is ignored silently, and the loading message stays visible.
        if (downloadArg == null) return
        // If XClickUtil reports a repeat on btnAction within INTERVAL_MILLIS, the whole event is
        // dropped: no record is saved and loading is not hidden.
        if (XClickUtil.isFastDoubleClick(activity.dataBinding.btnAction, XClickUtil.INTERVAL_MILLIS)) {
            return
        }

        // Null entries are skipped. A single non-null path whose file is missing fails the batch,
        // and hideLoading further down is then never reached on this path.
        var pathsValid = true
        for (path in downloadArg.targetFileAbsPaths) {
            if (path != null && !JoinHelper.isFileExists(path)) {
                pathsValid = false
            }
        }
        if (!pathsValid) {
            activity.handler.post(ShowToastRunnable(activity))
            return
        }

        activity.hideLoading()

        // The first download for this screen creates and inserts a record. Later ones reuse the
        // same object and update it, so its creation time and file name stay fixed.
        if (activity.translateRecord == null) {
            activity.translateRecord = FileTranslateRecord()
            activity.translateRecord!!.setCreateTime(System.currentTimeMillis())
            activity.translateRecord!!.setUpdateTime(activity.translateRecord!!.getCreateTime())
            // The name is the fixed prefix plus the creation time formatted as yyyyMMddHHmmss, so
            // it matches the stored createTime.
            activity.translateRecord!!.setFileName(
                "拍照翻译_" + MediaUtils.formatDate(
                    activity.translateRecord!!.getCreateTime(),
                    "yyyyMMddHHmmss"
                )
            )
            // The text and file language pairs are both set from the same dataModel values. Each
            // becomes null when the model has no language selected.
            activity.translateRecord!!.setTextLanguageFrom(if (activity.dataModel.languageFrom == null) null else activity.dataModel.languageFrom!!.value)
            activity.translateRecord!!.setTextLanguageTo(if (activity.dataModel.languageTo == null) null else activity.dataModel.languageTo!!.value)
            activity.translateRecord!!.setFileLanguageFrom(if (activity.dataModel.languageFrom == null) null else activity.dataModel.languageFrom!!.value)
            activity.translateRecord!!.setFileLanguageTo(if (activity.dataModel.languageTo == null) null else activity.dataModel.languageTo!!.value)
            activity.translateRecord!!.setOriginalFilePath(activity.filePath)
            // targetFileAbsPaths is read by position: 0 is the translated file, 1 the original
            // text, 2 the translated text, 3 the inpainted file and 4 the meta file. Fewer than
            // five entries throws IndexOutOfBoundsException.
            activity.translateRecord!!.setTranslateFilePath(downloadArg.targetFileAbsPaths[0])
            activity.translateRecord!!.setOriginalText(downloadArg.targetFileAbsPaths[1])
            activity.translateRecord!!.setTranslateText(downloadArg.targetFileAbsPaths[2])
            activity.translateRecord!!.setInpaintedFilePath(downloadArg.targetFileAbsPaths[3])
            activity.translateRecord!!.setMetaFilePath(downloadArg.targetFileAbsPaths[4])
            //插入拍照翻译记录
            DataBaseMgr.getInstance().addFileTranslateRecord(activity.translateRecord)
        } else {
            // Only the update time and content fields are refreshed here. createTime and fileName
            // keep the values from the first save.
            activity.translateRecord!!.setUpdateTime(System.currentTimeMillis())
            activity.translateRecord!!.setTextLanguageFrom(if (activity.dataModel.languageFrom == null) null else activity.dataModel.languageFrom!!.value)
            activity.translateRecord!!.setTextLanguageTo(if (activity.dataModel.languageTo == null) null else activity.dataModel.languageTo!!.value)
            activity.translateRecord!!.setFileLanguageFrom(if (activity.dataModel.languageFrom == null) null else activity.dataModel.languageFrom!!.value)
            activity.translateRecord!!.setFileLanguageTo(if (activity.dataModel.languageTo == null) null else activity.dataModel.languageTo!!.value)
            activity.translateRecord!!.setOriginalFilePath(activity.filePath)
            activity.translateRecord!!.setTranslateFilePath(downloadArg.targetFileAbsPaths[0])
            activity.translateRecord!!.setOriginalText(downloadArg.targetFileAbsPaths[1])
            activity.translateRecord!!.setTranslateText(downloadArg.targetFileAbsPaths[2])
            activity.translateRecord!!.setInpaintedFilePath(downloadArg.targetFileAbsPaths[3])
            activity.translateRecord!!.setMetaFilePath(downloadArg.targetFileAbsPaths[4])
            //更新拍照翻译记录
            DataBaseMgr.getInstance().updateFileTranslateRecord(activity.translateRecord)
        }
        // Index 0, the translated file, becomes the path the activity uses afterwards.
        activity.translatedPath = downloadArg.targetFileAbsPaths[0]
        Log.i(
            "transFilePath",
            (activity.translatedPath).toString()
        )
        // Runnables posted to the same Handler run in post order, so the reset happens before the
        // tip and result toast below.
        activity.handler.post(ResetStateRunnable(activity))

        // The flag is cleared before posting, so the change-picture tip appears only once per
        // activity, however many downloads complete.
        if (activity.canEditPic) {
            activity.canEditPic = false
            activity.handler.post(ShowChangePicTipTask(activity))
        }
        activity.handler.post(PictureResultToastTask(activity))
    }

    /**
     * 下载进度回调。
     */
    override fun onDownloadProgress(downloadArg: DownloadArg?, progress: Int) {
    }

    /**
     * 开始下载回调。
     */
    override fun onDownloadStart(downloadArg: DownloadArg?) {
    }

    /**
     * 下载失败回调。
     */
    override fun onDownloadError(downloadArg: DownloadArg?) {
        // Download failures use a different dismissal task from translation failures, but both
        // hide loading first.
        activity.hideLoading()
        activity.handler.post(ContentErrorDismissTask2(activity))
    }
}
