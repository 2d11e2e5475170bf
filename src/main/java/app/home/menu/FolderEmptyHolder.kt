package app.home.menu

import adapter.databinding.BaseBindingViewHolder
import adapter.state.ModuleState
import android.view.ViewGroup
import android.widget.TextView
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.ui.view.ext.visibleOrGone
import com.obrodex.audiototext.ui.vm.FolderEmptyClickListener

class FolderEmptyHolder(
    container: ViewGroup,
    val onAddClick: (() -> Unit)? = null
) : BaseBindingViewHolder<ModuleState>(2131493453, container) {

    /**
     * Without an add callback, the row shows the short message and hides the add button. With one,
     * it shows the longer prompt and the button.
     */
    override fun bind(item: ModuleState, adapterPosition: Int, layoutPosition: Int) {
        val emptyTxt: TextView = itemView.findViewById(2131298958)
        val addTxt: TextView = itemView.findViewById(2131296447)

        if (onAddClick == null) {
            emptyTxt.text = "此文件夹为空"
        } else {
            emptyTxt.text = "此文件夹为空，您可以进行以下操作"
        }
        addTxt.visibleOrGone(onAddClick != null)
        // The listener is attached even when the button is hidden.
        addTxt.setOnClickActionCoroutine(FolderEmptyClickListener(this@FolderEmptyHolder))
    }
}
