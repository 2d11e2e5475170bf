/*
 * Holds the binding for one answer row in a list and an optional callback that receives that row's
 * answer when invoked.
 */
package app.history

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.ItemAnswerBinding
import com.obrodex.audiototext.model.bean.LocalAnswerBean

class AnswerViewHolder(val itemBinding: ItemAnswerBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    var onItemClickListener: ((LocalAnswerBean) -> Unit)? = null
}
