/*
 * Feeds speech-recognition events into the simultaneous-translation fragment. Each non-blank
 * update resets the auto-stop timer and shows the raw text. A finished sentence is translated and
 * recorded in the transcript list, the pending text and the subsections. Unfinished text gets a
 * throttled preview translation. Completion cancels the timer, and failure also stops recognition
 * and shows a toast.
 */
package app.ui.listener2

import android.text.TextUtils
import android.widget.Toast
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.binding5.FragmentSimulTransBinding
import com.hd.trans.network.component.TranslateCallback
import com.hd.trans.ui.component.RecognitionCallBack
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.TransTxtBean
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.fragment.SimulTransFragment

class SimulTransRecognitionListener(val fragment: SimulTransFragment) : RecognitionCallBack {

    /**
     * Audio level updates are ignored.
     */
    override fun onVoiceChanged(waveBytes: Int, readBytes: Int) = Unit

    override fun onRecognitionChanged(msg: String, code: Int, sentenceOver: Boolean, sentence: String) {
        // Trim leading and trailing characters up to and including the space
        val text = sentence
        var start = 0
        var end = text.length - 1
        var trimming = true
        while (start <= end) {
            val char = if (trimming) text[start] else text[end]
            // Any character with code 32 or below counts as whitespace, which includes tabs and
            // newlines. For example, "  hi\t" gives start 2 and end 3, so the result is "hi".
            val isWhitespace = char.code <= ' '.code
            if (trimming) {
                if (!isWhitespace) {
                    trimming = false
                } else {
                    start++
                }
            } else {
                if (!isWhitespace) break
                end--
            }
        }
        // end is inclusive, so 1 is added for subSequence. An all-blank sentence pushes start past
        // end and yields an empty string.
        val result = text.subSequence(start, end + 1).toString()

        // The trimmed text only gates this early return. The untrimmed sentence is what gets
        // translated and stored, and msg is what is displayed.
        if (TextUtils.isEmpty(result)) return
        fragment.resetAutoStopTimer()
        fragment.updateFloatWindow()
        fragment.updateOriginalText(msg)

        if (sentenceOver) {
            // A final sentence is translated in full and becomes part of the transcript.
            fragment.translateText(sentence, object : TranslateCallback {

                override fun onTranslateCompleted(
                    data: String,
                    fromLangCode: String,
                    toLangCode: String,
                    status: Boolean,
                ) {
                    fragment.isFirstTranslate = true
                    fragment.parsingActive = true
                    // Newlines are stripped from the translation before it is stored, so each
                    // sentence stays on one line.
                    if (fragment.currentSection != null) {
                        val translatedText = data.replace("\n", "")
                        fragment.currentSection!!.originalText = sentence
                        fragment.currentSection!!.translatedText = translatedText

                        fragment.transTxtList.add(TransTxtBean(sentence, translatedText))

                        val adapter = fragment.mergeTextVm
                        // The scale is set before submitList so that rows bound from this list use
                        // the current Preferences.speechRate.
                        adapter.textScale = Preferences.speechRate
                        adapter.submitList(fragment.transTxtList)

                        // Each final sentence adds two lines: for example, "" becomes
                        // "Hello\nBonjour\n".
                        fragment.pendingText = StringBuilder().append(fragment.pendingText).append(sentence).append('\n').toString()
                        fragment.pendingText += translatedText + "\n"
                        fragment.pendingSection!!.originalText += sentence
                        fragment.pendingSection!!.translatedText += data.replace("\n", "")
                        fragment.updateFloatWindow()
                    }
                    val currentSection = fragment.currentSection
                    if (currentSection != null) {
                        try {
                            val copied = currentSection.copy()
                            if (!TextUtils.isEmpty(copied.originalText) || !TextUtils.isEmpty(copied.translatedText)) {
                                // The copy goes in at size - 1 so the list's last entry stays
                                // last. For example, [A, B, C] becomes [A, B, copy, C].
                                fragment.subsections!!.add(fragment.subsections!!.size - 1, copied)

                                fragment.rebuildSubsectionTexts()

                                // The current section is cleared only after copying, so the
                                // inserted entry keeps its text and the next sentence starts
                                // empty.
                                fragment.currentSection!!.originalText = ""
                                fragment.currentSection!!.translatedText = ""
                            }
                        } catch (e: CloneNotSupportedException) {
                            e.printStackTrace()
                        }
                    }

                    fragment.updateOriginalText("")
                    fragment.updateTranslationText()
                }

                override fun onTranslateFailed(code: Int, msg: String) {
                    // On failure nothing is recorded, but isFirstTranslate is still set, so
                    // preview translations keep running.
                    fragment.isFirstTranslate = true
                    ToastUtils.showError(R.string.mli_common_language_convert_fail)
                }
            })
        } else if (fragment.isFirstTranslate) {
            // Preview translation needs 3 to 99 characters and more than 3000 ms since the last
            // request. For example, with lastUpdate 10000, a call at 12500 is skipped and a call
            // at 13001 translates.
            if (sentence.length >= 3) {
                if (sentence.length < 100) {
                    val now = System.currentTimeMillis()
                    if (now - fragment.lastUpdate > 3000L) {
                        fragment.lastUpdate = now
                        fragment.translateText(sentence, object : TranslateCallback {

                            override fun onTranslateCompleted(
                                data: String,
                                fromLangCode: String,
                                toLangCode: String,
                                status: Boolean,
                            ) {
                                fragment.isFirstTranslate = true
                                fragment.parsingActive = true
                                if (fragment.currentSection != null) {
                                    val translatedText = data.replace("\n", "")
                                    // A preview only overwrites the current section. The
                                    // transcript list, pending text and subsections change only
                                    // when a sentence is final.
                                    fragment.currentSection!!.originalText = sentence
                                    fragment.currentSection!!.translatedText = translatedText
                                    fragment.updateFloatWindow()
                                }

                                fragment.updateOriginalText("")
                                fragment.updateTranslationText()
                            }

                            override fun onTranslateFailed(code: Int, msg: String) {
                                fragment.isFirstTranslate = true
                                ToastUtils.showError(R.string.mli_common_language_convert_fail)
                            }
                        })
                    }
                }
            }
        }

        (fragment.mDataBinding as FragmentSimulTransBinding).run {
            CommonUtils.setVisibleOrGone(voiceIcon, false)
            CommonUtils.setVisibleOrGone(leftVoiceIconHe, false)

            // Both scrolls are posted with a 10 ms delay, so they run after this callback returns.
            scrollContainer.postDelayed(SimulTransScrollDown(fragment), 10L)
            scrollContainerTwo.postDelayed(SimulTransScrollMainRunnable(fragment), 10L)
        }

        val handler = fragment.handler
        if (handler != null) {
            // The fragment's stopTask is posted on every non-blank update when a handler exists.
            handler.post(fragment.stopTask)
        }
    }

    override fun onRecognitionCompleted(msg: String, code: Int) {
        val countDownTimer = fragment.autoStopTimer
        // Normal completion only cancels the auto-stop timer and leaves recognition state alone.
        countDownTimer?.cancel()
    }

    override fun onRecognitionFailed(msg: String, code: Int) {
        fragment.recognitionComponent?.stopRecognition()
        val handler = fragment.handler
        if (handler != null) {
            handler.post(fragment.stopTask)
        }
        Toast.makeText(fragment.requireBaseActivity(), R.string.simul_trans_error, Toast.LENGTH_SHORT)
            .show()
        // Resetting lastUpdate to 0 lets the next preview translation pass the 3000 ms check right
        // away.
        fragment.lastUpdate = 0L
        val countDownTimer = fragment.autoStopTimer
        countDownTimer?.cancel()
    }

}
