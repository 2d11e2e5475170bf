/*
 * A view holder that exposes the item view type and the layout position through open methods, so
 * subclasses can override what callers read.
 */
package com.obrodex.audiototext.ui.view

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class BaseViewHolderEx(view: View) : BaseViewHolder(view) {
    open fun getItemViewTypes(): Int{
        return itemViewType
    }
    open fun getLayoutPositions(): Int{
        return layoutPosition
    }
}
