package app.ui.adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A page or row holder that finds its child views by id, keeping each one after the first lookup.
 */
class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val views = SparseArray<View>()

    /** Null when the layout has no view with this id. */
    fun getView(@IdRes id: Int): View? {
        return views[id] ?: itemView.findViewById<View>(id)?.also { views.put(id, it) }
    }

    companion object {
        @JvmStatic
        fun create(context: Context, parent: ViewGroup, @LayoutRes layoutId: Int): ItemViewHolder {
            return ItemViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))
        }
    }
}
