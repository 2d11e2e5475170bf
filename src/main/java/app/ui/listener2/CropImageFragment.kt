/*
 * Lets the user crop and rotate the image attached to an OCR result passed in as arguments, then
 * save the crop. handleArguments must run before initView, because ocrResult is lateinit. initView
 * binds this fragment as the click handler and loads the result into the crop view. onViewClick
 * then routes button taps to that view.
 */
package app.ui.listener2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.binding5.CropImageBinding
import app.ui.fragment.BaseBindingFragment
import app.ui.widget.title.TitleConfig
import app.ui.widget.title.TitleConfigBuilder
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import kotlinx.coroutines.launch

@Route(path = "/app/CropImage")
class CropImageFragment : BaseBindingFragment<CropImageBinding>() {
    companion object {
        const val INITIAL_VALUE = 0
    }
    /**
     * Assigned only in handleArguments; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ocrResult: RCOcrResultBean
    override fun getTitleConfig(): TitleConfig? {
        return TitleConfigBuilder(com.hd.trans.R.mipmap.black_back, null).build()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_crop_image
    }



    override fun handleArguments(args: Bundle) {
        // A missing or null "result" argument throws NullPointerException here.
        ocrResult = args.getParcelable("result")!!
    }

    override fun onViewClick(view: View) {
        // Views are matched by identity against the bound buttons; any other view is ignored.
        when (view) {
            binding.btnCropMode -> binding.cropImageView.toggleCropMode()
            binding.btnRotateLeft -> binding.cropImageView.rotateLeft()
            binding.btnRotateRight -> binding.cropImageView.rotateRight()
            binding.btnSave -> saveImage()
        }
    }

    override fun initView(dataBinding: CropImageBinding) {
        val cropAll = ocrResult.isCropAll
        binding.click = this
        binding.cropImageView.apply {
            // Keeps the crop-mode button's selected state in step with the crop view's current
            // mode.
            setOnCropModeChange { isCropAll -> binding.btnCropMode.isSelected = isCropAll }
            setData(ocrResult)
        }
    }

    private fun saveImage() {
        // Running in lifecycleScope cancels the save if the fragment is destroyed.
        lifecycleScope.launch {
            binding.cropImageView.saveCrop(ocrResult)
        }
    }

}
