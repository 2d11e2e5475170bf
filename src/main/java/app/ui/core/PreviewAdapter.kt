/*
 * Shows each entry of model.items as a centre-cropped image loaded with Glide. The adapter
 * registers with the model when created and calls notifyDataSetChanged on every notification, so
 * the whole grid rebinds; the item count and each position are read live from model.items.
 */
package app.ui.core

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.main.core.ui.page.PreviewViewModel
import com.bumptech.glide.Glide

/** The grid of a result page's pictures, square cells, redrawn when [model]'s pictures change. */
class PreviewAdapter(private val model: PreviewViewModel) : RecyclerView.Adapter<PreviewAdapter.Holder>() {
    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    init {
        /**
         * The listener is added and never removed, so the model keeps a reference to this adapter
         * for as long as the model lives.
         */
        model.addListener { notifyDataSetChanged() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val image = object : ImageView(parent.context) {
            // Passes the width spec as both specs, so each cell's height equals its width; a 360
            // px column gives a 360 by 360 image.
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        }
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return Holder(image)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Glide.with(view) ties the load to the view, and into() replaces any earlier load on a
        // recycled holder.
        Glide.with(holder.image).load(model.items[position]).into(holder.image)
    }

    override fun getItemCount(): Int = model.items.size
}
