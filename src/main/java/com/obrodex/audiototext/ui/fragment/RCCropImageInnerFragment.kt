package com.obrodex.audiototext.ui.fragment

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.os.Bundle
import app.ui.binding5.CropInnerImageBinding
import app.ui.fragment.BaseBindingFragment
import app.ui.listener2.ImageFilterCallbacks
import com.obrodex.audiototext.model.bean.RCFilter
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.utils.FileUtils

/**
 * One page ("result", at "index") of the multi-page crop screen (CropMoreFragment): shows the page's
 * picture turned and filtered as the page says; the parent turns it, crops it and picks its filter
 * through the page shown (attachCropFragment).
 */
class RCCropImageInnerFragment : BaseBindingFragment<CropInnerImageBinding>() {

    lateinit var result: RCOcrResultBean
    var currentBitmap: Bitmap? = null
    var originalFilter: RCFilter = RCFilter.Original
    val filterDialog by lazy { FilterDialog() }

    private val callbacks get() = parentFragment as? ImageFilterCallbacks

    override fun getLayoutId(): Int = 2131493117

    override fun handleArguments(arguments: Bundle) {
        result = arguments.getParcelable("result")!!
    }

    override fun initView(binding: CropInnerImageBinding) {
        show()
    }

    override fun onResume() {
        super.onResume()
        // the page on screen is the one the parent's buttons act on
        callbacks?.attachCropFragment(this)
    }

    fun currentOcrResult(): RCOcrResultBean = result

    fun getBitmap(): Bitmap? = BitmapFactory.decodeFile(result.originalFile)

    private fun turned(): Bitmap? {
        val picture = getBitmap() ?: return null
        return if (result.rotate == 0) picture else Bitmap.createBitmap(
            picture, 0, 0, picture.width, picture.height, Matrix().apply { postRotate(result.rotate.toFloat()) }, true
        )
    }

    private fun show() {
        val binding = mDataBinding ?: return
        binding.cropView.setImageBitmap(turned())
        binding.cropView.colorFilter = ColorMatrixColorFilter(filterMatrix(result.filter))
    }

    fun rotateLeft() = rotate(270)

    fun rotateRight() = rotate(90)

    private fun rotate(degree: Int) {
        result.rotate = (result.rotate + degree) % 360
        result.taskTag = ""
        show()
    }

    /** Keeps the turned picture (the whole picture) as the page's crop file. */
    fun crop() {
        val picture = turned() ?: return
        result.cropFile = FileUtils.savePhoto(picture, name = "crop_${result.id}")
        result.isCropAll = true
        result.taskTag = ""
    }

    private fun filterMatrix(filter: RCFilter) = when (filter) {
        RCFilter.Original -> ColorMatrix()
        RCFilter.Light -> ColorMatrix(floatArrayOf(1.2f, 0f, 0f, 0f, 20f, 0f, 1.2f, 0f, 0f, 20f, 0f, 0f, 1.2f, 0f, 20f, 0f, 0f, 0f, 1f, 0f))
        RCFilter.LightAndSharpen -> ColorMatrix(floatArrayOf(1.5f, 0f, 0f, 0f, -40f, 0f, 1.5f, 0f, 0f, -40f, 0f, 0f, 1.5f, 0f, -40f, 0f, 0f, 0f, 1f, 0f))
        RCFilter.Gray, RCFilter.Economy -> ColorMatrix().apply { setSaturation(0f) }
        RCFilter.WhiteAndBlack -> ColorMatrix().apply {
            setSaturation(0f)
            postConcat(ColorMatrix(floatArrayOf(3f, 0f, 0f, 0f, -256f, 0f, 3f, 0f, 0f, -256f, 0f, 0f, 3f, 0f, -256f, 0f, 0f, 0f, 1f, 0f)))
        }
    }

    /** The filter list; the chosen filter goes to every page through the parent. */
    inner class FilterDialog {
        fun showFilter(current: RCFilter) {
            val filters = RCFilter.values()
            AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(filters.map { it.des }.toTypedArray(), current.ordinal) { dialog, which ->
                    result.filter = filters[which]
                    result.taskTag = ""
                    callbacks?.onFilterSelected(filters[which])
                    show()
                    dialog.dismiss()
                }
                .setOnCancelListener { result.filter = originalFilter }
                .show()
        }
    }
}
