/*
 * Binds each OCR result page of a PDF preview. It sizes the page container from cached image
 * bounds or from the configured paper size and direction, loads the cropped image and the
 * watermark, shows VIP and ad overlays and places up to five signatures. Full binds and payload
 * binds read the same config, and updateMask and resetConfig replace it before asking for rebinds.
 */
package app.ui.listener2

import android.graphics.BitmapFactory
import android.view.View
import androidx.databinding.ViewDataBinding
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.binding.BaseBindingFragment
import app.ui.binding5.SignatureBinding
import app.ui.helpers.DimensionUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCPdfConfig
import com.obrodex.audiototext.model.bean.RCPdfDirection
import com.obrodex.audiototext.model.bean.RCPdfSize
import com.obrodex.audiototext.model.local.Preferences

class PdfImageAdapter(
    var config: RCPdfConfig = RCPdfConfig(),
    val waterMarkPath: String,
    val deleteWater: (Boolean) -> Unit,
) : BaseBindingFragment<ViewDataBinding, Any>(
    layoutId = R.layout.item_signture
) {
    /**
     * Page width in pixels is the screen width less twice px16; for example, 1080 − 2×16 = 1048 if
     * px16 resolves to 16 pixels.
     */
    var itemWidth =
        (DimensionUtils.screenWidth - CommonUtils.application.resources.getDimensionPixelOffset(R.dimen.px16) * 2)
    /**
     * Keyed by crop file path and never cleared here, so each path is measured once per adapter.
     */
    val sizeCache = LinkedHashMap<String, Size>()

    data class Size(var width: Int, var height: Int)

    override fun bind(
        binding: ViewDataBinding,
        item: Any,
        position: Int,
        viewType: Int,
    ) {
        val view = binding as SignatureBinding
        val ocrResult = item as RCOcrResultBean
        val isVip = Preferences.getUser().isVip()

        // Only the image bounds are decoded; sizes are cached per file
        val size = sizeCache[ocrResult.cropFile] ?: kotlin.run {
            // If decoding throws, the size falls back to 200×200, which gives a square aspect.
            val s = try {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(ocrResult.cropFile, options)
                Size(options.outWidth, options.outHeight)
            } catch (e: Exception) {
                Size(200, 200)
            }
            sizeCache[ocrResult.cropFile] = s
            s
        }
        val params = view.toolLayout.layoutParams
        params.width = itemWidth
        // Auto keeps the image's own aspect: a 1000×1500 image at width 1048 gives a height of
        // 1048×1500/1000 = 1572.
        if (config.size == RCPdfSize.Auto) {
            params.height = itemWidth * size.height / size.width
        } else {
            // Horizontal uses the paper's width over height and Vertical its height over width;
            // any other direction picks between the two by whether the image is wider than tall.
            if (config.direction == RCPdfDirection.Horizontal) {
                params.height = itemWidth * config.size.width / config.size.height
            } else if (config.direction == RCPdfDirection.Vertical) {
                params.height = itemWidth * config.size.height / config.size.width
            } else {
                if (size.width > size.height) {
                    params.height = itemWidth * config.size.width / config.size.height
                } else {
                    params.height = itemWidth * config.size.height / config.size.width
                }
            }
        }
        view.toolLayout.layoutParams = params

        com.bumptech.glide.Glide.with(view.logoImage).load(ocrResult.cropFile).zKp()
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true)
            .into(view.logoImage)
        com.bumptech.glide.Glide.with(view.viewMask).load(waterMarkPath).into(view.viewMask)
        CommonUtils.setVisibleOrGone(view.viewNoVip, config.haveAdMask)
        // The VIP overlay and remove button show only on position 0 for non-VIP users, the same
        // rule bindPayload applies.
        CommonUtils.setVisibleOrGone(view.viewVip, !isVip && position == 0)
        CommonUtils.setVisibleOrGone(view.btnRemove, !isVip && position == 0)

        CommonUtils.setVisibleOrGone(view.mask, config.mask != null)
        config.mask?.let {
            view.mask.setWatermark(it.text, it.alpha, it.textSize, it.textColor)
        }

        // Removing the mask reports true, while the remove button and a tap on the watermark both
        // report false.
        CommonUtils.click(view.btnRemoveMask) {
            deleteWater(true)
        }
        CommonUtils.click(view.btnRemove) {
            deleteWater(false)
        }
        CommonUtils.click(view.viewMask) {
            deleteWater(false)
        }
        // Slot i shows signs[i] when it exists and otherwise stays INVISIBLE, keeping its layout
        // space; any signs beyond the fifth are not shown.
        listOf(
            view.signViewOne,
            view.signViewTwo,
            view.signViewThree,
            view.signViewFour,
            view.signViewFive,

            ).forEachIndexed { index, signView ->
            signView.setCanTouch(false)
            if (index < ocrResult.signs.size) {
                signView.data = ocrResult.signs[index]
                signView.visibility = View.VISIBLE
            } else {
                signView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Stores the config and sends the updateMask payload, so rows refresh through bindPayload
     * without reloading images or resizing.
     */
    fun updateMask(config: RCPdfConfig) {
        this.config = config
        for (index in 0..itemCount) {
            notifyPayloadChanged(index, "updateMask")
        }
    }

    /**
     * Refreshes only the watermark and the VIP and ad overlays from the current config; size,
     * images and signatures stay as they were bound.
     */
    override fun bindPayload(
        binding: ViewDataBinding,
        item: Any,
        position: Int,
        viewType: Int,
        payloads: MutableList<Any>,
    ) {
        val view = binding as SignatureBinding
        CommonUtils.setVisibleOrGone(view.mask, config.mask != null)
        config.mask?.let {
            view.mask.setWatermark(it.text, it.alpha, it.textSize, it.textColor)
        }
        val isVip = Preferences.getUser().isVip()
        CommonUtils.setVisibleOrGone(view.viewNoVip, config.haveAdMask)
        CommonUtils.setVisibleOrGone(view.viewVip, !isVip && position == 0)
        CommonUtils.setVisibleOrGone(view.btnRemove, !isVip && position == 0)
    }

    /**
     * Triggers a full rebind, so page heights are recomputed from the new size and direction.
     */
    fun resetConfig(config: RCPdfConfig) {
        this.config = config
        notifyItemRangeChanged(0, itemCount)
    }
}
