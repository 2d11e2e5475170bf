/*
 * Receives text translation results for the reading screen. Source and result are split into
 * paragraphs on blank lines, and paired items are handed to the activity's adapter as
 * TransReadBean rows. A false status is routed to onTranslateFailed, which lazily creates one
 * Toast stored on the activity and reuses it for each later failure.
 */
package app.ui.listener

import android.widget.Toast
import com.hd.trans.network.component.TextTranslateCallback
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.TransReadBean
import com.obrodex.audiototext.ui.activity.TransReadingActivity

/**
 * 文本翻译回调实现，将原文与译文按段落对应展示。
 *
 * @param activity 宿主活动。
 * @param sourceText 需要翻译的原文。
 */
class TransReadingCallback(
    private val activity: TransReadingActivity,
    private val sourceText: String
) : TextTranslateCallback {

    /**
     * 翻译开始回调。
     */
    override fun startTranslate() {

    }

    /**
     * 翻译成功回调，处理原文与译文对齐后的列表数据。
     */
    override fun onTranslateCompleted(
        data: String, fromLangCode: String?, toLangCode: String?, status: Boolean
    ) {
        // 返回值未被使用
        activity.isDestroyed

        // A false status is treated as a failure with code 0 and an empty message.
        if (!status) {
            onTranslateFailed(0, "")
            return
        }

        // Empty data leaves the list and any current playback untouched.
        if (data.isEmpty()) return

        // Playback is stopped before the list contents are replaced.
        activity.stopPlayback()

        val translatedData =
            data.split("\n\n")

        val originData = ArrayList<TransReadBean>()
        // This local shadows the constructor property from here on.
        val sourceText = sourceText.split("\n\n")
        // The paragraph counts must match. For example, 3 source paragraphs against 2 translated
        // leaves originData empty, so the adapter is cleared.
        if (sourceText.size == translatedData.size) {
            for (i in sourceText.indices) {
                originData.add(
                    TransReadBean(
                        sourceText[i], translatedData[i]
                    )
                )
            }
        }
        activity.adapter.setItems(originData)
    }

    /**
     * 翻译失败回调，显示错误提示。
     */
    override fun onTranslateFailed(code: Int, msg: String?) {
        // The Toast is created once and kept on the activity, so repeated failures re-show the
        // same instance.
        if (activity.toast == null) {
            activity.toast =
                Toast.makeText(activity, R.string.hint_err_fail, Toast.LENGTH_SHORT)
        }
        // 返回值未被使用
        activity.isDestroyed
        if (activity.toast != null) {
            (activity.toast)!!.show()
        }
    }
}
