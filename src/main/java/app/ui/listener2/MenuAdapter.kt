/*
 * Shows Menu items as rows with an icon, a name text and a badge on the row at selectedPosition.
 * Callers fill menus, set selectedPosition and onItemClickListener, then notify the adapter. A
 * click here does not change selectedPosition, so the badge moves only when the caller updates it
 * and rebinds.
 */
package app.ui.listener2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.base.ui.ext.view.setVisibleOrGone
import app.ui.binding5.AvatarBinding
import com.obrodex.audiototext.model.bean.Menu

class MenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val menus = ArrayList<Menu>()
    var onItemClickListener: ((Menu, Int) -> Unit)? = null
    var selectedPosition: Int = 0

    inner class MenuViewHolder(val binding: AvatarBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return menus.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MenuViewHolder
        if (menus.size < itemCount) {
            return
        }
        val item = menus[position]
        // The handler captures this bind's item and position, so rows must be rebound after menus
        // changes.
        setOnClickActionCoroutine(viewHolder.binding.root) {
            onItemClickListener?.invoke(item, position)
        }
        viewHolder.binding.badgeImage.setVisibleOrGone(selectedPosition == position)
        viewHolder.binding.avatarImage.setImageResource(item.icon)
        viewHolder.binding.nameText.setText(item.nameRes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AvatarBinding.inflate(inflater, parent, false)
        return MenuViewHolder(binding)
    }
}
