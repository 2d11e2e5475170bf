/*
 * Binds OCR result beans to page previews whose height follows the current RCPdfConfig size and
 * direction, caching each crop file's dimensions in sizeCache by path. A full bind sizes the page,
 * loads the crop image uncached, and sets the watermark, ad, VIP and signature overlays, while
 * onBindItemPayload redoes only the overlays. updateConfig swaps the config and takes the payload
 * path, and refreshConfig swaps it and notifies the range without a payload. Every remove and mask
 * button reports false through maskToggleCallback.
 */
package com.obrodex.audiototext.ui.fragment

import app.ui.base.binding.BaseBindingAdapter
import android.graphics.BitmapFactory
import android.view.View
import app.OfficeApplication
import com.bumptech.glide.Glide
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCPdfConfig
import com.obrodex.audiototext.model.bean.RCPdfDirection
import com.obrodex.audiototext.model.bean.RCPdfSize
import com.obrodex.audiototext.model.local.Preferences
import common.app.base.util.context.AppContext
import databinding.ItemPdfImageBinding
import ext.setVisibile
import ext.singleClick

class PdfImageAdapter(
    var pdfConfig: RCPdfConfig = RCPdfConfig(),
    val waterMarkPath: String,
    val maskToggleCallback: (Boolean) -> Unit
) :
    BaseBindingAdapter<ItemPdfImageBinding, RCOcrResultBean>(R.layout.crop_pdf_image_item) {

    /**
     * This is the screen width minus the same dimension on both sides, and every page preview uses
     * it as its width.
     */
    var itemWidth = OfficeApplication.screenWidth - AppContext.context.resources.getDimensionPixelOffset(2131166946) * 2
    val sizeCache = mutableMapOf<String, PageSize>()

    /**
     * Equality is by value on width and height, so (100, 200) hashes to 31*100+200 = 3300.
     */
    class PageSize(var width: Int, var height: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is PageSize) return false

            if (width != other.width) return false
            if (height != other.height) return false

            return true
        }

        override fun hashCode(): Int {
            var result = width
            result = 31 * result + height
            return result
        }

        override fun toString(): String {
            return "Size(width=$width, height=$height)"
        }
    }

    override fun onBindItem(
        binding: ItemPdfImageBinding,
        data: RCOcrResultBean,
        itemPosition: Int,
        itemCount: Int
    ) {
        val vip = Preferences.getUserInfo().isVip
        // Each path is measured only once. Entries are never evicted, so a file rewritten at the
        // same path keeps its first size.
        val size = sizeCache[data.cropFile]?:let {
            val size = try {
                val options = BitmapFactory.Options()
                // A bounds-only decode reads the dimensions into options without allocating
                // pixels. The 200x200 fallback applies only when this throws.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(data.cropFile, options)
                PageSize(options.outWidth, options.outHeight)
            }catch (e:Exception){
                PageSize(200,200)
            }
            sizeCache.put(data.cropFile,size)
            size
        }

        binding.layoutContent.layoutParams.run {
            width = itemWidth
            // Auto keeps the image's own aspect, so width 1000 with a 1500x3000 image gives 2000.
            // Fixed sizes use the config ratio, swapped for Horizontal: 210x297 gives 707
            // horizontal and 1414 vertical. Any other direction follows the image's orientation,
            // and integer division truncates.
            if (pdfConfig.size == RCPdfSize.Auto){
                height = itemWidth * size.height / size.width
            }else{
                if (pdfConfig.direction == RCPdfDirection.Horizontal){
                    height = itemWidth * pdfConfig.size.width / pdfConfig.size.height
                }else if (pdfConfig.direction == RCPdfDirection.Vertical){
                    height = itemWidth * pdfConfig.size.height / pdfConfig.size.width
                }else{
                    if (size.width > size.height){
                        height = itemWidth * pdfConfig.size.width / pdfConfig.size.height
                    }else{
                        height = itemWidth * pdfConfig.size.height / pdfConfig.size.width
                    }
                }
            }
            binding.layoutContent.layoutParams = this
        }
        // Disk and memory caching are off so that a crop file rewritten under the same path shows
        // its new content.
        Glide.with(binding.ivImage).load(data.cropFile).PZTZmms()
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true)
            .into(binding.ivImage)
        Glide.with(binding.viewMask).load(waterMarkPath).into(binding.viewMask)
        binding.viewNoVip.setVisibile(pdfConfig.haveAdMask)
        // Non-VIP users see the VIP overlay and the remove button on the first page only.
        binding.viewVip.setVisibile(!vip  && itemPosition == 0)
        binding.btnRemove.setVisibile(!vip  && itemPosition == 0)
        binding.mask.setVisibile(pdfConfig.mask != null)
        pdfConfig.mask?.run {
            binding.mask.setWaterMark(text,alpha,textSize,textColor)
        }
        binding.btnRemoveMask.singleClick {
            maskToggleCallback.invoke(false)
        }
        binding.btnRemove.singleClick {
            maskToggleCallback.invoke(false)
        }
        binding.viewMask.singleClick {
            maskToggleCallback.invoke(false)
        }


        // Only the first five signs are shown. Unused slots become INVISIBLE so they keep their
        // layout space, and touch is disabled because this is a preview.
        listOf(binding.signView1,binding.signView2,binding.signView3,binding.signView4,binding.signView5).forEachIndexed{ index, signView ->
            signView.canTouch = false
            if (index >= data.signs.size){
               signView.visibility = View.INVISIBLE
            }else{
                signView.visibility = View.VISIBLE
                signView.data = data.signs[index]
            }
        }
    }
    override fun onBindItemPayload(
        binding: ItemPdfImageBinding,
        data: RCOcrResultBean,
        itemPosition: Int,
        itemCount: Int,
        payload: MutableList<Any>
    ) {
        // Reapplies only the overlays that depend on config or VIP state, leaving size, image and
        // signatures as the last full bind set them.
        binding.mask.setVisibile(pdfConfig.mask != null)
        pdfConfig.mask?.run {
            binding.mask.setWaterMark(text,alpha,textSize,textColor)
        }
        val vip = Preferences.getUserInfo().isVip
        binding.viewNoVip.setVisibile(pdfConfig.haveAdMask)
        binding.viewVip.setVisibile(!vip  && itemPosition == 0)
        binding.btnRemove.setVisibile(!vip  && itemPosition == 0)
    }

    /**
     * Each index is passed to notifyPayloadChanged with the "updateMask" payload, while
     * refreshConfig hands the range to notifyItemRangeChanged instead.
     */
    fun updateConfig(it: RCPdfConfig){
        this.pdfConfig = it
        for (i in 0 .. itemCount){
            notifyPayloadChanged(i,"updateMask")
        }
    }

    /**
     * The whole range is notified without a payload, so items are not limited to the overlay-only
     * refresh that updateConfig triggers.
     */
    fun refreshConfig(it: RCPdfConfig) {
        this.pdfConfig = it
        notifyItemRangeChanged(0,itemCount)
    }
}
