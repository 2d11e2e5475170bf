package com.obrodex.audiototext.ui.fragment

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import app.ui.binding5.CropInnerImageBinding
import app.ui.listener2.CropImageFragmentBase
import app.ui.listener2.ImageFilterCallbacks
import com.obrodex.audiototext.model.bean.RCFilter
import com.obrodex.audiototext.utils.BitmapUtils
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.utils.FileUtils

/**
 * One page ("result", at "index") of the multi-page crop screen (CropMoreFragment): shows the page's
 * picture turned and filtered as the page says; the parent turns it, crops it and picks its filter
 * through the page shown (attachCropFragment).
 */
class RCCropImageInnerFragment : CropImageFragmentBase<CropInnerImageBinding>() {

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
        return BitmapUtils.rotateBitmap(picture, result.rotate)
    }

    private fun show() {
        val binding = mDataBinding ?: return
        // the app's own filter, the one the page's pictures are made with
        binding.cropView.setImageBitmap(turned()?.let { BitmapUtils.filterBitmap(result.filter, it) })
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
