/*
 * Runs the text-correction sequence for the current page of an OCRResultPreViewFragment; it
 * suspends between stages, so it must be called from a coroutine. It first adds up the errors
 * reported in each item's debuglist. With no errors it shows a popup and copies realTimeText into
 * correctedText. Otherwise it highlights the errors, shows a correcting popup, runs the scan
 * animation, highlights the corrections, shows a result popup and then replaces the text. It
 * changes the fragment's popup fields, try state and viewModel loading flag, and loading stays
 * true from the error branch until the final step.
 */
package com.obrodex.audiototext.ui.fragment

import app.base.ui.ext.view.setVisibleOrGone
import app.analytics.CorrectionHighlighter
import app.ui.dialog2.CorrectedSizePopup
import app.ui.dialog2.SizeMeasurePopup
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrodex.audiototext.model.bean.RCCorrectionResponse
import com.obrodex.audiototext.ui.dialog.CorrectingPop
import java.util.TreeMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 执行纠错流程：统计错误数 → 无错误时弹出无需纠错弹窗；否则纠错中弹窗 → 扫描动画 → 标注结果 + 结果弹窗 → 替换正文 → 重置状态。
 */
suspend fun correctionFlow(
    correctionResponse: RCCorrectionResponse,
    outer: OCRResultPreViewFragment
) {
    // The count is the total size of every list-valued debuglist entry across all items; for
    // example, two items whose debuglists each hold one 2-element list give 4.
    var errorCount = 0
    try {
        correctionResponse.textlist?.forEach { item ->
            val debugList = (item.debuglist) ?: return@forEach
            val gson = Gson()
            // The Gson round trip turns debuglist into a sorted string-keyed map, whatever its
            // declared type, so list-valued fields can be found by checking each entry.
            val debugJson = gson.toJson(debugList)  // debuglist object → JSON 字符串
            if (debugJson != null) {
                val debugMap: TreeMap<String, Any?> =
                    gson.fromJson(debugJson, object : TypeToken<TreeMap<String, Any?>>() {}.type)
                // Entries whose value is null or not a list add nothing.
                debugMap.entries.forEach { entry ->
                    if (entry.value != null && entry.value is List<*>) {
                        errorCount += (entry.value as List<*>).size
                    }
                }
            }
        }
    } catch (e: Exception) {
        // A parse failure is only printed, and the count gathered so far is kept, so a failure on
        // the first item leads into the no-error branch.
        e.printStackTrace()
    }

    if (errorCount == 0) {
        outer.sizeMeasurePopup = SizeMeasurePopup(
            outer.requireBaseActivity(),
            { outer.sizeMeasurePopup?.dismiss() },
            { outer.sizeMeasurePopup?.dismiss() }
        )
        outer.showPopupAt(outer.sizeMeasurePopup!!)
        outer.setTryState(5)
        // With nothing to correct, the corrected text is simply the raw text.
        outer.currentResult()?.let { it.correctedText = it.realTimeText }
        delay(2000L)
        outer.sizeMeasurePopup?.dismiss()
        return
    }

    // Loading is switched off only at the very end, so it covers all the delayed stages below.
    outer.viewModel.loading.value = true
    outer.setTryState(4)
    // This first pass uses useCorrect = false, marking errors against the original text while the
    // correcting popup is shown.
    outer.currentWordsFragment?.let { editFrag ->
        editFrag.resultProvider?.getResult(editFrag.pageIndex)?.let { data ->
            val displayText = CorrectionHighlighter.buildHighlightedText(
                origin = data.realTimeText,
                correctionResponse = correctionResponse,
                textScale = editFrag.resources.getDimensionPixelSize(2131166526).toFloat(),
                useCorrect = false
            )
            editFrag.mDataBinding.txtResultItem.setText(displayText)
        }
    }
    outer.correctingPop = CorrectingPop(
        outer.requireBaseActivity(),
        errorCount,
        { outer.correctingPop?.dismiss() },
        { outer.correctingPop?.dismiss() }
    )
    outer.showPopupAt(outer.correctingPop!!)
    delay(2000L)
    outer.correctingPop?.dismiss()

    outer.currentWordsFragment?.let { editFrag ->
        editFrag.lifecycleScope.launch {
            editFrag.mDataBinding.scanAnimation.setVisibleOrGone(true)
        }
    }
    delay(2000L)

    outer.currentWordsFragment?.let { editFrag ->
        editFrag.resultProvider?.getResult(editFrag.pageIndex)?.let { data ->
            val highlightedText = CorrectionHighlighter.buildHighlightedText(
                origin = data.realTimeText,
                correctionResponse = correctionResponse,
                textScale = editFrag.resources.getDimensionPixelSize(2131166526).toFloat(),
                useCorrect = true,
            )
            editFrag.mDataBinding.txtResultItem.setText(highlightedText)
        }
    }

    outer.correctedSizePopup = CorrectedSizePopup(
        outer.requireBaseActivity(),
        errorCount,
        { outer.correctedSizePopup?.dismiss() },
        { outer.correctedSizePopup?.dismiss() }
    )
    outer.showPopupAt(outer.correctedSizePopup!!)

    outer.setTryState(5)
    delay(2000L)
    // The scan animation is hidden only after the result popup has been shown for two seconds.
    outer.currentWordsFragment?.mDataBinding?.scanAnimation?.setVisibleOrGone(false)

    outer.currentWordsFragment?.let { editFrag ->
        editFrag.resultProvider?.getResult(editFrag.pageIndex)?.let { data ->
            data.correctedText = correctionResponse.textlist?.joinToString("") { it.itemtext.toString() } ?: ""
            editFrag.mDataBinding.txtResultItem.setText(
                correctionResponse.textlist?.joinToString("") { it.itemtext.toString() } ?: ""
            )
        }
    }

    outer.correctedSizePopup?.dismiss()
    outer.viewModel.loading.value = false
}
