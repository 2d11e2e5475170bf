/*
 * Handles speech recognition events for a simultaneous transcription screen and drives the
 * activity's state from them. Each non-blank partial result resets a stop timer, updates the
 * current subtitle section and schedules scrolling and a refresh. When a sentence ends, it is
 * appended to the section and sent to the translate component. Failure and completion both cancel
 * the activity's limit timer.
 */
package app.ui.listener

import android.text.TextUtils
import android.widget.Toast
import com.obrodex.audiototext.utils.CommonUtils
import com.hd.trans.ui.component.RecognitionCallBack
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2

class SimulRecognitionCallback(
    private val activity: SimulHomeActivity2
) : RecognitionCallBack {

    /**
     * Failure tears down the session: recognition stops, a refresh is posted, an error toast
     * appears, the start time is reset to 0 and the limit timer is cancelled.
     */
    override fun onRecognitionFailed(msg: String, code: Int) {
        // 停止语音识别
        activity.recognitionComponent?.stopRecognition()
        activity.handler?.post(activity.refreshRunnable)
        // 显示错误提示
        Toast.makeText(activity, 2131822214, Toast.LENGTH_SHORT).show()
        activity.recordStartTime = 0L
        // 取消限制计时器
        activity.limitTimer?.cancel()
    }

    override fun onVoiceChanged(waveBytes: Int, readBytes: Int) {
    }

    override fun onRecognitionChanged(msg: String, code: Int, sentenceOver: Boolean, sentence: String) {
        // 如果识别结果去除首尾空白后为空，直接返回
        if (TextUtils.isEmpty(sentence.trim { it <= ' ' })) return

        // 重置停止任务计时
        activity.handler?.removeCallbacks(activity.stopRunnable)
        // Removing and re-posting pushes the stop task back, so it runs only after 3000 ms pass
        // with no non-blank result.
        activity.handler?.postDelayed(activity.stopRunnable, 3000)

        // 更新当前子字幕
        activity.updateLastSubsection(msg)

        // 一句话识别结束
        if (sentenceOver) {
            // 将识别结果添加到子字幕缓存
            activity.currentSubsection!!.addText("${activity.currentSubsection!!.text}$sentence")

            if (!TextUtils.isEmpty(sentence)) {
                // If the model is null, both languages resolve to null and no translation is
                // requested.
                val model = activity.simultaneousModel

                // 获取源语言和目标语言
                val languageFrom = model?.languageFrom?.value
                val languageTo = model?.languageTo?.value

                // Translation starts only when both languages are set; otherwise the sentence
                // stays untranslated in the subtitle.
                if (languageTo != null && languageFrom != null) {
                    val translator = activity.translator

                    // 获取语言代码
                    val fromCode = languageFrom.translateCode!!
                    // A null translate code on either language throws here.
                    val toCode = languageTo.translateCode!!

                    // 检查模型是否已下载
                    var fromInnerDownload = false
                    var toInnerDownload = false

                    // The flags are read right after these calls, so isOffline holds only what the
                    // callbacks set before that point.
                    translator.checkModelsDownloaded(arrayOf(fromCode.toString())) { downloaded ->
                        fromInnerDownload = downloaded
                    }
                    translator.checkModelsDownloaded(arrayOf(toCode.toString())) { downloaded ->
                        toInnerDownload = downloaded
                    }

                    // 判断是否离线可用（模型都已下载）
                    val isOffline = fromInnerDownload && toInnerDownload

                    // 调用翻译组件进行实时翻译
                    activity.translateComponent?.translationText(
                        activity,
                        sentence,
                        fromCode,
                        toCode,
                        isOffline,
                        SimulHomeTranslateCallback(activity, sentence)
                    )
                }
            }
        }

        // 隐藏语音图标
        CommonUtils.setVisibleOrGone(activity.dataBinding.voiceIcon, false)

        // Both scrolls and the refresh run after every non-blank result, whether or not the
        // sentence has ended.
        activity.dataBinding.transcriptFrame.postDelayed(ScrollToBottomTask2(activity), 10)
        activity.dataBinding.scrollFrame.postDelayed(SimulScrollToBottomRunnable(activity), 10L)
        activity.handler?.post(activity.refreshRunnable)
    }

    override fun onRecognitionCompleted(msg: String, code: Int) {
        // 语音识别完成，取消限制计时器
        activity.limitTimer?.cancel()
    }
}
