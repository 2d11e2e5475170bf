/*
 * Binds one record_item row from an RCOcrRecordBean: an image chosen by the ordinal of ocrType or
 * by the item's cover, a status line, the record name and the tvNew marker. Every image load
 * passes the same second resource id.
 */
package app.ui.listener2

import androidx.databinding.ViewDataBinding
import com.obrodex.audiototext.utils.CommonUtils
import app.image.loader.ImageLoader
import app.ui.binding.BaseBindingFragment
import app.ui.binding5.RecordItemBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.local.LocalHelper

class OcrRecordBinder : BaseBindingFragment<ViewDataBinding, Any>(R.layout.record_item) {
    override fun bind(viewDataBinding: ViewDataBinding, item: Any, position: Int, viewType: Int) {
        val binding = viewDataBinding as RecordItemBinding
        val item = item as RCOcrRecordBean
        val imageView = binding.ivImage
        // Icon by OCR type ordinal; other types show their cover, if any
        when (item.ocrType.ordinal) {
            // Branching on ordinal ties each case to the enum's declaration order, so adding or
            // reordering ocrType constants changes which records get which image.
            35 -> ImageLoader.load(imageView, 2131624451, 2131624172)
            36 -> ImageLoader.load(imageView, 2131624151, 2131624172)
            38 -> ImageLoader.load(imageView, 2131624150, 2131624172)
            68 -> ImageLoader.load(imageView, 2131624815, 2131624172)
            104 -> ImageLoader.load(imageView, 2131624641, 2131624172)
            105 -> ImageLoader.load(imageView, 2131624639, 2131624172)
            106 -> ImageLoader.load(imageView, 2131624644, 2131624172)
            107 -> ImageLoader.load(imageView, 2131624642, 2131624172)
            108 -> ImageLoader.load(imageView, 2131624643, 2131624172)
            else -> {
                when {
                    // Ordinals 37 and 39 get their own image only when cover is null or empty; a
                    // non-empty cover wins for every ordinal not listed above.
                    item.cover.isNullOrEmpty() -> when (item.ocrType.ordinal) {
                        37 -> ImageLoader.load(imageView, 2131624365, 2131624172)
                        39 -> ImageLoader.load(imageView, 2131624364, 2131624172)
                        else -> ImageLoader.load(imageView, 2131624172, 2131624172)
                    }
                    else -> ImageLoader.load(imageView, item.cover, 2131624172)
                }
            }
        }
        // The fixed waiting message shows only while childSize is 0 and the app reports itself
        // initialized; otherwise createTime is formatted through LocalHelper.
        if (item.childSize == 0 && RecognizeApp.getInstance().isInitialized) {
            binding.tvStatus.text = "努力翻译中，请稍等..."
        } else {
            binding.tvStatus.text = LocalHelper.getInstance().formatTime(item.createTime)
        }
        binding.tvRecordName.text = item.recordName
        // tvNew is passed true only for records whose isRead is false.
        CommonUtils.setVisibleOrGone(binding.tvNew, !item.isRead)
    }
}
