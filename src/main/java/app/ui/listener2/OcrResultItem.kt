/*
 * Fragment page showing one OCR result's image. Its hint title is visible only when the result has
 * neither OCR text nor object recognition results. A missing argument falls back to a bean with an
 * empty originalFile, so onBind always has a bean to read.
 */
package app.ui.listener2

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.binding5.AbstractIconTextBinding
import app.ui.fragment.BaseBindingFragment
import com.bumptech.glide.Glide
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrResultBean

class OcrResultItem : BaseBindingFragment<ViewDataBinding>() {

    /**拍照转换数据*/
    lateinit var ocrResultBean: RCOcrResultBean

    override fun handleArguments(bundle: Bundle) {
        ocrResultBean = bundle.getParcelable<RCOcrResultBean>("paramOne") ?: RCOcrResultBean(originalFile = "")
    }

    override fun onBind(binding: ViewDataBinding) {
        // Cast once so later lines reach iconView and titleView; any other binding type throws
        // here.
        binding as AbstractIconTextBinding
        // 设置图片
        Glide.with(requireBaseActivity()).asBitmap().load(ocrResultBean.displayImage).into(binding.iconView)
        // 根据识别结果设置提示
        CommonUtils.setVisible(binding.titleView, !ocrResultBean.isHaveOcr && ocrResultBean.objectRecognitionResult.isEmpty())
    }

    override fun getLayoutId(): Int = R.layout.ocr_result_item

    override fun shouldShowStatusBar(): Boolean = false
}
