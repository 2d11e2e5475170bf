/*
 * Recolours the first occurrence of a fixed phrase in the title text already in the layout, using
 * the primary colour. The bound item is only a placeholder.
 */
package app.home.menu

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.ui.binding.BaseBindingFragment
import app.ui.binding5.TitleBarBinding
import com.hd.rectificationlib.R

class TranslateHighlightItem(
    val mContext: Context
) : BaseBindingFragment<TitleBarBinding, Any>(2131493507) {

    init {
        setItem(Any())
    }

    override fun bind(dataBinding: TitleBarBinding, item: Any, adapterPosition: Int, layoutPosition: Int) {
        val content = dataBinding.textTitle.text.toString()
        val s1 = "文本翻译"
        val firstIndex = content.indexOf(s1)
        val lastIndex = firstIndex + s1.length
        // The phrase is highlighted only when it is found and at least one character follows it.
        // For example, in a 10-character text with the 4-character phrase at index 6, lastIndex is
        // 10, which is not below 10, so the text stays plain.
        if (firstIndex > -1 && lastIndex < content.length) {
            val spannable = SpannableStringBuilder(content)
            val colorSpan = ForegroundColorSpan(mContext.getColor(R.color.colorPrimary))
            spannable.setSpan(colorSpan, firstIndex, lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            dataBinding.textTitle.setText(spannable)
        }
    }
}
