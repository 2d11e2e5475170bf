/*
 * View holder that shows a record's child count by filling a string resource through
 * String.format.
 */
package app.home.menu

import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import adapter.databinding.BaseBindingViewHolder
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean

/**
 * 记录数量持有者，显示记录的子条数量
 * @param parent 父布局（用于加载item布局）
 */
class RecordCountHolder(parent: ViewGroup) :
    BaseBindingViewHolder<Any>(2131493533, parent) {

    override fun bind(data: Any, position: Int, itemViewType: Int) {
        // Casts the untyped data, and any other type throws ClassCastException.
        val item = data as RCOcrRecordBean

        val tvCount = itemView.findViewById<TextView>(R.id.tvCount)
        // 显示子条数量
        val formatStr = tvCount.context.getString(R.string.ticket_office)
        // childSize fills the format string's placeholder using the default locale.
        tvCount.text = String.format(formatStr, item.childSize)
    }
}
