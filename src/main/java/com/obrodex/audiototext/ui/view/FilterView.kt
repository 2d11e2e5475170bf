/*
 * Shows a document image for an OCR result with a chosen filter. setData stores the bean and its
 * filter, then shows the bean's ready-made display image. setFilter swaps the filter and, once a
 * bean is stored, rebuilds the image from the original file. Both pass a Runnable to post, which
 * starts a main-thread coroutine that loads the bitmap and sets it on the view.
 */
package com.obrodex.audiototext.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import com.google.android.material.imageview.ShapeableImageView
import com.obrodex.audiototext.model.bean.RCFilter
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.utils.BitmapUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 滤镜图像视图
 */
class FilterView : ShapeableImageView {
    private var ocrResult: RCOcrResultBean? = null

    private var filteredBitmap: Bitmap? = null

    private var filter: RCFilter = RCFilter.Original

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    constructor(context: Context, r: AttributeSet?, def: Int) : super(context, r, def)

    companion object {
        const val originalIndex = 0
    }

    /**
     * 此函数用户加载滤镜
     */
    fun setData(data: RCOcrResultBean) {
        ocrResult = data
        filter = data.filter
        post(handlerFilter(false, data))
    }

    fun setFilter(filter: RCFilter) {
        this.filter = filter
        // A filter set before setData is only stored, and setData then overwrites it with the
        // bean's own filter.
        ocrResult?.let {
            post(handlerFilter(true, it))
        }


    }

    /**
     * 应用图像变换,
     * 若需要重新处理, 从 originalFile 加载原图
     */
    private fun handlerFilter(update: Boolean, data: RCOcrResultBean) = Runnable {
        MainScope().launch {
            try {
                if (update) {
                    // Each update starts again from the original file, so filters do not stack.
                    // The steps are: rotate, find the crop corners, warp to those corners, then
                    // apply the filter.
                    filteredBitmap = BitmapUtils.loadBitmap(data.originalFile)
                    if (filteredBitmap != null) {
                        filteredBitmap = BitmapUtils.rotateBitmap(filteredBitmap!!, data.rotate)
                        val corners =
                            BitmapUtils.cropBitmap(filteredBitmap!!, data.isCropAll, data.points)
                        filteredBitmap = BitmapUtils.warpBitmap(filteredBitmap!!, corners)
                        filteredBitmap = BitmapUtils.filterBitmap(filter, filteredBitmap!!)
                    }
                } else {
                    //直接取显示图像
                    filteredBitmap = BitmapUtils.loadBitmap(data.displayImage)
                }
                setImageBitmap(filteredBitmap)
            } catch (e: Throwable) {
                // A failure is only logged, and the view keeps its previous image.
                Log.e("SmartCropImageView", "setData1: ", e)
            }
        }

    }
}
