package com.obrodex.audiototext.ui.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import app.base.ui.ext.view.setVisibleOrGone
import app.ui.databinding.layouts.FragmentInnerCropOneBinding
import app.ui.fragment.BaseBindingFragment
import app.ui.listener2.OcrResultListener
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.utils.FileUtils

/**
 * The picture part of the single-picture crop pages (CropOneFragment, RCCropTranFragment): shows
 * the page's picture ("result"), turns it a quarter at a time, and on confirm keeps the turned
 * picture as the page's crop file and hands the page to the parent page (OcrResultListener).
 * While the parent recognises it ([setLoading]) the scanning animation runs over the picture and
 * the buttons are off. "needOcr" names the confirm button: recognise or save.
 */
class RCInnerCropOneFragment : BaseBindingFragment<FragmentInnerCropOneBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var result: RCOcrResultBean
    var needOcr = false

    private val listener get() = parentFragment as? OcrResultListener

    override fun getLayoutId(): Int = R.layout.fragment_inner_crop_one

    override fun handleArguments(arguments: Bundle) {
        result = arguments.getParcelable("result")!!
        needOcr = arguments.getBoolean("needOcr", false)
    }

    override fun initView(binding: FragmentInnerCropOneBinding) {
        binding.cropImage.setImageBitmap(BitmapFactory.decodeFile(result.originalFile))
        binding.cropImage.rotation = result.rotate.toFloat()
        binding.btnConfirm.setText(if (needOcr) R.string.ocr_recognize else R.string.ocr_save)
        binding.btnRotate.setOnClickListener {
            result.rotate = (result.rotate + 90) % 360
            binding.cropImage.rotation = result.rotate.toFloat()
        }
        binding.btnConfirm.setOnClickListener { confirm() }
    }

    /** Writes the turned picture as the crop file (the whole picture is kept) and hands the page on. */
    fun confirm() {
        val picture = BitmapFactory.decodeFile(result.originalFile) ?: return
        val turned = if (result.rotate == 0) picture else Bitmap.createBitmap(
            picture, 0, 0, picture.width, picture.height, Matrix().apply { postRotate(result.rotate.toFloat()) }, true
        )
        result.cropFile = FileUtils.savePhoto(turned, name = "crop_${result.id}")
        result.isCropAll = true
        listener?.onResultReady(result)
    }

    fun setLoading(loading: Boolean) {
        val binding = mDataBinding ?: return
        binding.btnConfirm.isEnabled = !loading
        binding.btnRotate.isEnabled = !loading
        // the scanning layer covers the picture while it is recognised
        binding.lavCropOne.setVisibleOrGone(loading)
        if (!loading) binding.lavCropOne.cancelAnimation()
        listener?.onAnimationStateChanged(loading)
    }
}
