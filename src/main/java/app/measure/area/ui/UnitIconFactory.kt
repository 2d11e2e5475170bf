/*
 * Item delegate with a single view type that shows each list item, a numeric drawable resource id,
 * as an image.
 */
package app.measure.area.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import app.ui.adapter.ItemDelegate
import app.ui.adapter.ItemViewHolder

import com.obrodex.audiototext.R

class UnitIconFactory : ItemDelegate<Any> {

    override fun getViewType(dataPos: Int): Int {
        return 0
    }

    override fun createViewHolder(
        context: Context,
        parent: ViewGroup,
        itemViewType: Int,
        dataPos: Int
    ): ItemViewHolder {
        return ItemViewHolder.create(context, parent, R.layout.item_unit_icon)
    }

    override fun bindViewHolder(
        context: Context,
        viewHolder: ItemViewHolder,
        position: Int,
        `object`: Any
    ) {
        // Each item must be a Number, and the title1 view must be an ImageView; otherwise one of
        // these casts throws.
        val iconRes = (`object` as Number).toInt()
        val imageView = viewHolder.getView(R.id.title1) as ImageView
        imageView.setImageResource(iconRes)
    }
}
