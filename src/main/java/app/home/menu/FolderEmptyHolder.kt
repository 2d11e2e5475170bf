/*
 * Binds an empty-folder row whose message and add-action visibility both depend on whether an
 * onAddClick callback was passed in.
 */
package app.home.menu

import adapter.databinding.BaseBindingViewHolder
import adapter.databinding.ExtraViewHolder
import android.view.ViewGroup
import android.widget.TextView
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.base.ui.ext.view.setVisibleOrGone as visibleOrGone
import com.obrodex.audiototext.ui.vm.FolderEmptyVhOnBindData1

class FolderEmptyHolder(
    container: ViewGroup,
    val onAddClick: (() -> Unit)? = null
) : BaseBindingViewHolder<ExtraViewHolder>(2131493453, container) {

    override fun bind(item: ExtraViewHolder, adapterPosition: Int, layoutPosition: Int) {
        val emptyTxt: TextView = itemView.requireViewById(2131298958)
        val addTxt: TextView = itemView.requireViewById(2131296447)

        // With no callback the shorter message is shown; with one, the longer message that leads
        // into the add action.
        if (onAddClick == null) {
            emptyTxt.text = "此文件夹为空"
        } else {
            emptyTxt.text = "此文件夹为空，您可以进行以下操作"
        }
        // The add text is hidden when there is no callback, matching the shorter message chosen
        // above.
        addTxt.visibleOrGone(onAddClick != null)
        addTxt.setOnClickActionCoroutine(FolderEmptyVhOnBindData1(this@FolderEmptyHolder))
    }
}
