package app.ui.listener2

import com.bumptech.glide.Glide
import androidx.databinding.ViewDataBinding
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.binding.BaseBindingFragment
import app.ui.binding5.OcrRecordBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean

/**
 * OCR 记录图片列表，可在 imagePath 与 imagePathNoMask 加水印层之间切换显示。
 */
class OcrRecordAdapter : BaseBindingFragment<OcrRecordBinding, RCOcrRecordBean>(R.layout.item_ocr_result_item) {

    /**
     * 当前显示状态。
     * true = 显示 imagePath, false = 显示 imagePathNoMask 并叠加水印
     */
    @JvmField
    var showPlainImage: Boolean = true

    override fun bind(binding: OcrRecordBinding, data: RCOcrRecordBean, position: Int, itemViewType: Int) {
        val binder = binding as OcrRecordBinding
        val mData = data as RCOcrRecordBean
        val a4Image = mData.a4Image
        binder.root.isEnabled = zoomEnabled

        // The mask view is visible only in watermark mode and only when the image has a mask.
        CommonUtils.setVisibleOrGone(binder.mask, !showPlainImage && a4Image.mask != null)

        if (showPlainImage) {
            Glide.with(binder.imageView).load(a4Image.imagePath).dontAnimate().into(binder.imageView)
        } else {
            Glide.with(binder.imageView).load(a4Image.imagePathNoMask).dontAnimate().into(binder.imageView)
            // Without a mask the unmasked image is shown with no watermark.
            a4Image.mask?.apply {
                binder.mask.setWatermark(text, alpha, textSize, textColor)
            }
        }
    }

    /**
     * A payload update only reapplies the watermark; the image, the mask visibility and the
     * payload contents are left untouched.
     */
    override fun bindWithPayloads(
        binding: OcrRecordBinding,
        data: RCOcrRecordBean,
        position: Int,
        itemViewType: Int,
        payloads: List<*>
    ) {
        val binder = binding as OcrRecordBinding
        val mData = data as RCOcrRecordBean
        val mask = mData.a4Image.mask
        mask?.apply {
            binder.mask.setWatermark(text, alpha, textSize, textColor)
        }
    }

    /**
     * 切换显示模式并刷新第一项
     *
     * @param showPlainImage true=显示 imagePath, false=显示 imagePathNoMask 并叠加水印
     */
    fun setShowPlainImage(showPlainImage: Boolean) {
        this.showPlainImage = showPlainImage
        // Only item 0 is refreshed, so other items keep the old mode until they are bound again.
        notifyItemChanged(0)
    }

    /** Shows the record's composed picture (the list holds that one record). */
    fun setRecord(record: RCOcrRecordBean) = setList(listOf(record))

    /** Rebinds the item at [position] with [payload] (e.g. "updateMask": only its watermark layer). */
    fun notifyPage(position: Int, payload: Any?) = notifyPayloadChanged(position, payload)

    /**
     * Whether the picture takes touches (zoom, opening it to crop again); off while the watermark
     * panel is open, back on once the picture is composed again.
     */
    var zoomEnabled = true
        private set

    fun setZoomEnabled(enabled: Boolean) {
        zoomEnabled = enabled
        notifyItemRangeChanged(0, itemCount)
    }
}
