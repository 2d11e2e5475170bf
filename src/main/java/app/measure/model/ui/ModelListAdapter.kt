/*
 * Fills each icon row from a ModelManager.ModelBean, setting its subtitle and label text and
 * loading model.icon() into the icon view through ImageLoader.
 */
package app.measure.model.ui

import app.image.loader.ImageLoader
import app.ui.base.binding.BaseBindingAdapter
import app.ui.binding5.IconRowBinding

import androidx.core.view.isVisible

import com.obrodex.audiototext.R
import com.obrodex.audiototext.imagecount.ModelManager

class ModelListAdapter :
    BaseBindingAdapter<ModelManager.ModelBean, IconRowBinding>(R.layout.item_subtitle_label_icon) {

    override fun bind(binding: IconRowBinding, model: ModelManager.ModelBean, position: Int, count: Int) {
        binding.subtitleView.text = model.subtitle
        binding.labelView.text = model.label
        // The icon view serves as both the load context and the target.
        ImageLoader.with(binding.iconView).load(model.icon())
            .into(binding.iconView)
        // The last row has no divider below it
        binding.dividerView.isVisible = position != itemCount - 1
    }
}
