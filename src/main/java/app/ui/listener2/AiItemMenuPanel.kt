/*
 * Shows the AI menu items from UIDataProvider as a three-column grid and sends taps to
 * AiFunctionItemClickListener. onBind builds the adapter over a mutable copy of the list, sets the
 * grid layout manager and the adapter, then attaches the click listener. The adapter fills each
 * cell with the item's icon and name resource.
 */
package app.ui.listener2

import app.ui.fragment.BaseBindingFragment
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding5.ListBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.AiItemMenu
import com.obrodex.audiototext.model.bean.UIDataProvider

class AiItemMenuPanel : BaseBindingFragment<ListBinding>() {
    private lateinit var aiItemAdapter: AiItemAdapter

    override fun onBind(dataBinding: ListBinding) {
        // Adapter
        aiItemAdapter = AiItemAdapter(R.layout.item_ai_item_menu, UIDataProvider.getAiItemMenuList().toMutableList())
        // Three spans per row, so six menu items fill two rows.
        mBinding.recyclerView.setLayoutManager(GridLayoutManager(requireBaseActivity(), 3))
        mBinding.recyclerView.setAdapter(aiItemAdapter)
        aiItemAdapter.setOnItemClickListener(AiFunctionItemClickListener(this))
    }

    override fun getStatusBarColor() = Color.WHITE
    override fun shouldShowStatusBar() = false
    override fun getLayoutId() = R.layout.fragment_ai_function

    class AiItemAdapter(layoutResId: Int, data: MutableList<AiItemMenu>) : BaseQuickAdapter<AiItemMenu, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: AiItemMenu) {
            // The view with id textView2 is read as an ImageView and given the item's icon.
            holder.getView<ImageView>(R.id.textView2).setImageResource(item.icon)
            holder.getView<TextView>(R.id.title).setText(item.nameRes)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_POSITION = 0
    }
}
