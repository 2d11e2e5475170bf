package app.ui.adapter

import android.content.Context
import android.view.ViewGroup

/**
 * Makes and fills the holders of a paged or listed view, one item of type T per position.
 */
interface ItemDelegate<T> {
    fun getViewType(position: Int): Int

    fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int, position: Int): ItemViewHolder

    fun bindViewHolder(context: Context, holder: ItemViewHolder, position: Int, item: T)
}
