/*
 * Shows a list of OCR result images full screen in a pager, opening on a chosen image and keeping
 * an n/total counter. handleArguments fills the list and start index from the arguments and
 * initView reads them, so initView must run after handleArguments or the lateinit list throws on
 * access.
 */
package app.ui.listener2

import android.graphics.Color
import android.os.Bundle
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.binding5.PreviewBinding
import app.ui.fragment.BaseBindingFragment
import app.ui.helpers.DimensionUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.ui.fragment.FullImagePageAdapter
import com.obrodex.audiototext.ui.fragment.PageIndicatorListener
import java.util.ArrayList

/**
 * 多图全屏预览页面
 *
 */
@Route(path = "/app/MultipleFullImagePreview")
class MultipleFullImagePreviewActivity : BaseBindingFragment<PreviewBinding>() {

    /**
     * Set only in handleArguments; a missing "list" argument gives an empty list, and the counter
     * then reads 1/0.
     */
    lateinit var resultBeanList: List<RCOcrResultBean>

    /**
     * Zero-based start page from the "index" argument, 0 when absent; it is not checked against
     * the list size.
     */
    var index = 0


    override fun getStatusBarColor(): Int = Color.TRANSPARENT

    override fun shouldShowStatusBar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_multiple_full_image_preview
    }

    override fun handleArguments(args: Bundle) {
        resultBeanList = args.getParcelableArrayList("list") ?: ArrayList()
        index = args.getInt("index", 0)
    }

    override fun initView(binding: PreviewBinding) {

        DimensionUtils.setStatusBarLightMode(mActivity, false)
        binding.viewpager.adapter =
            FullImagePageAdapter(resultBeanList, mActivity)

        // The start page is set before the page listener is attached, so it does not pass through
        // PageIndicatorListener. The counter is written by hand instead: index 0 of 5 images
        // shows "1/5".
        binding.viewpager.setCurrentItem(index)
        binding.tvIndex.text = "${index + 1}/${resultBeanList.size}"

        CommonUtils.setOnPageSelected(
            binding.viewpager,
            PageIndicatorListener(
                binding,
                this
            )
        )

    }
}
