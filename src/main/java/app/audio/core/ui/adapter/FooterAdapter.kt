package app.audio.core.ui.adapter

import android.view.View
import android.view.ViewGroup
import adapter.databinding.BaseAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hello7890.adapter.BaseViewHolder

/**
 * A section of [count] blank rows, each [height] px high across the whole list, put after the
 * content so its last row can be scrolled clear of what overlaps the list's bottom.
 */
class FooterAdapter(val height: Int, val count: Int) : BaseAdapter<Int>() {

    init {
        repeat(count) { items.add(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Int> =
        object : BaseViewHolder<Int>(View(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        }) {
            override fun bind(data: Int, position: Int, count: Int) {
            }
        }
}
