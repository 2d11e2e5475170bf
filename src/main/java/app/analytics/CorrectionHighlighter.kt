/*
 * Builds a SpannableStringBuilder that highlights each corrected range of a correction response,
 * either over the original text in red or over the merged corrected text in green. Entries from
 * every category list are gathered by start position and sorted. They are then walked in order
 * while a running offset maps original positions onto the corrected text, whose length changes
 * with each replacement.
 */
package app.analytics

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import app.analytics.span.HighlightSpan
import com.obrodex.audiototext.model.bean.RCCorrectionResponse
import java.util.TreeMap

object CorrectionHighlighter {

	/**
	 * 构造错字标注
	 */
	fun buildHighlightedText(
		origin: String,
		correctionResponse: RCCorrectionResponse,
		textScale: Float,
		useCorrect: Boolean
	): SpannableStringBuilder? {
		if (correctionResponse.textlist == null) {
			return null
		}
		// Entries are keyed by their start position, so a later entry with the same start replaces
		// an earlier one.
		val mapDebug = HashMap<Double, List<Any?>>()
		correctionResponse.textlist?.forEach { debugItem ->
			debugItem.debuglist?.let { pos ->
				CorrectionHighlighter.addDebugEntries(mapDebug, pos.char)
				CorrectionHighlighter.addDebugEntries(mapDebug, pos.word)
				CorrectionHighlighter.addDebugEntries(mapDebug, pos.redund)
				CorrectionHighlighter.addDebugEntries(mapDebug, pos.miss)
				CorrectionHighlighter.addDebugEntries(mapDebug, pos.order)
				CorrectionHighlighter.addDebugEntries(mapDebug, pos.dapei)
				CorrectionHighlighter.addDebugEntries(mapDebug, pos.punc)
				CorrectionHighlighter.addDebugEntries(mapDebug, pos.idm)
				CorrectionHighlighter.addDebugEntries(mapDebug, pos.org)
				CorrectionHighlighter.addDebugEntries(mapDebug, pos.leader)
				CorrectionHighlighter.addDebugEntries(mapDebug, pos.number)
			}
		}
		// TreeMap sorts by position so the offset accumulates in text order.
		val debugPos = TreeMap(mapDebug)
		val ss = SpannableStringBuilder(if (useCorrect) CorrectionHighlighter.getCorrectedText(correctionResponse) else origin)
		try {
			// 替换内容 背景色
			val spanBackgroundColor = Color.parseColor(if (useCorrect) "#336DD400" else "#33FF3B30")
			// 替换内容 前景色
			val textColor = Color.parseColor(if (useCorrect) "#6DD400" else "#FF3B30")

			var offset = 0
			for ((keyDouble, value) in debugPos) {
				if (value.size != 4) {
					continue
				}
				val typeString = value[1] as String
				val fixedContent = value[2] as String

				// Example in corrected mode with entries at 2 ("ab" to "x") and 5 ("c" to "de"):
				// the first spans 2..3 and the offset becomes -1, and the second starts at 5-1=4
				// and spans 4..6.
				val start = if (useCorrect) (keyDouble + offset) else keyDouble
				val end = start + if (useCorrect) fixedContent.length else typeString.length

				// offset 的正负表示合并和拆分前后的数量变化
				offset += (fixedContent.length - typeString.length)

				// 替换的文本为空时不应用添加 span
				if (useCorrect && fixedContent.isEmpty()) {
					continue
				}

				ss.setSpan(
					HighlightSpan(
						spanBackgroundColor,
						textColor,
						textScale
					),
					start.toInt(),
					end.toInt(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
				)
			}
		} catch (e: Exception) {
			e.toString()
		}
		return ss
	}

	/**
	 * Keeps only four-element entries, keyed by their first element, which must be a Double.
	 */
	fun addDebugEntries(target: HashMap<Double, List<Any?>>, items: List<List<Any?>>?) {
		items?.forEach { item ->
			if (item.size == 4) {
				target[item[0] as Double] = item
			}
		}
	}

	// 合并替换的文本
	fun getCorrectedText(correctionResponse: RCCorrectionResponse): String {
		val result = StringBuilder()
		correctionResponse.textlist?.forEach { result.append(it.itemtext) }
		return result.toString()
	}

}
