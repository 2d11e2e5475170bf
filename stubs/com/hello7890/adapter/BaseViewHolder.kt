// Stand-in for the view holder of the outside list library com.hello7890.adapter (served by no
// registry here), written from its callers: a RecyclerView holder that inflates its own layout and
// is bound with one item, its position in its list and that list's size.
package com.hello7890.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    constructor(@LayoutRes layoutId: Int, parent: ViewGroup) :
        this(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    abstract fun bind(data: T, position: Int, count: Int)

    /** A partial rebind; without an override it binds the whole item again. */
    open fun bind(data: T, position: Int, count: Int, payloads: MutableList<Any>) {
        bind(data, position, count)
    }
}
