/*
 * Builds a header block holding a title, an action button and a nested vertical list. The button
 * label is looked up in titleMap by title, and the enabled flag dims and disables the button. On
 * each bind the nested list gets a new layout manager and a new ItemAdapter over offlinePkg.
 */
package app.home.menu

import adapter.databinding.ItemAdapter
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.BaseBindingFragment
import app.ui.binding5.TextButtonBinding
import java.util.HashMap

class OfflineHeaderItem(
    val mContext: Context,
    val offlinePkg: ModuleAdapter,
    val title : String,
    val titleMap : HashMap<String, String>
) : BaseBindingFragment<TextButtonBinding, Any>(2131493506) {
    var onTitleStyle: ((TextView) -> Unit)? = null
    /**
     * Read only inside bind, so a change shows only after the item is bound again.
     */
    var enabled = true

    init {
        setItem(Any())
    }

    override fun bind(dataBinding: TextButtonBinding, item: Any, adapterPosition: Int, layoutPosition: Int) {
        dataBinding.apply {
            titleText.text = title
            // A title missing from titleMap yields null, so the button shows no text.
            actionButton.text = titleMap[title]
            actionButton.alpha = if (enabled) 1.0f else 0.5f
            actionButton.isEnabled = enabled
            actionButton.setOnClickListener(TvButtonClickListener(this@OfflineHeaderItem, dataBinding))
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            recyclerView.adapter = ItemAdapter(offlinePkg)
        }
    }
}
