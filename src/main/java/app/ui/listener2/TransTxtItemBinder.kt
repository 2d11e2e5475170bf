/*
 * Binds a TransTxtBean's original text and translated text into an item_trans_txt row. It shows
 * the divider on every row except the last.
 */
package app.ui.listener2

import adapter.databinding.BindingAdapter
import app.base.ui.ext.view.setVisibleOrGone
import androidx.databinding.ViewDataBinding
import app.ui.binding5.TransTxtItemBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.TransTxtBean

class TransTxtItemBinder : BindingAdapter<TransTxtBean>(R.layout.item_trans_txt) {
    /**
     * pos is checked against itemsCopy.size - 1. With three items, rows 0 and 1 show the divider
     * and row 2 hides it.
     */
    override fun bind(binding: ViewDataBinding, item: TransTxtBean, pos: Int, lastClickPos: Int) {
        // The cast throws ClassCastException if the binding is not a TransTxtItemBinding.
        val b = binding as TransTxtItemBinding
        b.tvOriginText.text = item.originText
        b.tvTransText.text = item.transText
        // The divider is hidden on the last item
        b.view.setVisibleOrGone(pos != itemsCopy.size - 1)
    }
}
