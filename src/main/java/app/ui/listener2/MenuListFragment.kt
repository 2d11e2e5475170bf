package app.ui.listener2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.Menu

/**
 * The horizontal strip of choices under a camera mask (ID photo sizes, counting models).
 * Arguments: "paramOne" the [Menu] list, "paramTwo" the position selected at start. A tap selects
 * the row and reports it to [onItemClickListener]; hosts may move [MenuAdapter.selectedPosition]
 * themselves and notify the rows.
 */
class MenuListFragment : Fragment() {

    var onItemClickListener: ((Menu, Int) -> Unit)? = null

    val adapter = MenuAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        adapter.items = (arguments?.getSerializable("paramOne") as? List<Menu>) ?: emptyList()
        adapter.selectedPosition = arguments?.getInt("paramTwo") ?: 0
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@MenuListFragment.adapter
            scrollToPosition(this@MenuListFragment.adapter.selectedPosition)
        }
    }

    inner class MenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<Menu> = emptyList()
        var selectedPosition = 0

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_mask_menu, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val menu = items[position]
            (holder.itemView.findViewById<View>(R.id.menu_image) as ImageView).setImageResource(menu.icon)
            (holder.itemView.findViewById<View>(R.id.menu_title) as TextView).setText(menu.nameRes)
            holder.itemView.isSelected = position == selectedPosition
            holder.itemView.setOnClickListener {
                val at = holder.bindingAdapterPosition
                if (at == RecyclerView.NO_POSITION) return@setOnClickListener
                val before = selectedPosition
                selectedPosition = at
                notifyItemChanged(before)
                notifyItemChanged(at)
                onItemClickListener?.invoke(items[at], at)
            }
        }
    }
}
