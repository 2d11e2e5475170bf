/*
 * Binds filter preview rows. Each item is cast to a FilterBean: its bitmap is loaded into the
 * image with Glide, and its filter description becomes the title. A row is marked selected when
 * its position equals selectedPosition.
 */
package app.ui.dialog2

import androidx.databinding.ViewDataBinding
import app.ui.binding.BaseBindingFragment
import app.ui.binding5.FilterItemBinding
import com.obrodex.audiototext.R

class FilterItemBinder : BaseBindingFragment<ViewDataBinding, Any>(R.layout.item_filter_image_layout) {
    
    /**
     * Position of the highlighted row; starts at the first item.
     */
    var selectedPosition = 0
    
    override fun bind(
        binding: ViewDataBinding,
        item: Any,
        position: Int,
        viewType: Int
    ) {
        binding as FilterItemBinding
        val data = item as FilterBean
        com.bumptech.glide.Glide.with(binding.image)
            .asBitmap()
            .load(data.bitmap)
            .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
            .into(binding.image)
        binding.title.text = data.filter.des
        binding.selectedView.isSelected = position == selectedPosition
    }
    
    /**
     * Payload rebinds skip the image load and title, so only the selection mark is refreshed.
     */
    override fun bindWithPayloads(
        binding: ViewDataBinding,
        item: Any,
        position: Int,
        viewType: Int,
        payloads: List<*>
    ) {
        binding as FilterItemBinding
        val data = item as FilterBean
        binding.selectedView.isSelected = position == selectedPosition
    }
}
