package app.base.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hello7890.adapter.BaseViewHolder

/**
 * A row that takes no space, for items a list keeps but does not show.
 */
class PlaceholderViewHolder<T>(parent: ViewGroup) :
    BaseViewHolder<T>(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(0, 0) }) {

    /** Nothing is drawn, so there is nothing to bind. */
    override fun bind(data: T, position: Int, count: Int) {
    }
}
