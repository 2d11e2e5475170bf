/*
 * Shows the details of one photo spec passed in its arguments and starts the ID-photo capture for
 * it. onAttach injects idPhotoConfig through the Injector before the view exists. initView then
 * fills the labels, reveals one colour card per listed colour and sets up a looping two-image
 * banner with a custom dot indicator. A tap on labelOne writes the spec into the shared
 * idPhotoConfig, picks an RCOcrType from the spec's name or tab and routes to the OCR screen,
 * closing the host activity when that returns. The back image closes it at once.
 */
package com.obrodex.audiototext.ui.fragment.identification

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.ui.ext.view.setVisibleOrGone
import app.ui.binding5.ActivityBannerBinding
import app.ui.core.view.fragment.base.BaseDetailFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.BannerBean
import com.obrodex.audiototext.model.bean.IDPhotoConfig
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.SpecInfo
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.fragment.home.HomeToolsFragment
import com.wenld.wenldbanner.DefaultPageIndicator
import dagger.hilt.android.internal.managers.FragmentComponentManager

@Route(path = "/app/specInfo")
class SpecInfoFragment : BaseDetailFragment() {

    /**
     * Read once, on first use, from the "paramOne" argument that SpecTabFragment sets when routing
     * here; it is null when the fragment was opened without one.
     */
    private val specInfo by lazy {
        arguments?.getParcelable<SpecInfo>("paramOne")
    }
    /**
     * Set by injectSpecInfoFragment in onAttach; reading it before attach throws, so every use
     * must come after that call.
     */
    lateinit var idPhotoConfig: IDPhotoConfig

    /** The fragment component sets [idPhotoConfig] through this. */
    interface Injector { fun injectSpecInfoFragment(fragment: SpecInfoFragment) }

    override fun onAttach(context: Context) {
        // The component is looked up from this fragment, so injection runs here, after
        // super.onAttach and before initView or any click reads idPhotoConfig.
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as Injector).injectSpecInfoFragment(this)
    }

    override fun getLayoutId() = R.layout.activity_banner

    override fun initView(dataBinding: ViewDataBinding) {
        (dataBinding as ActivityBannerBinding).apply {

            specInfo?.run {
                // Clicks reach onViewClick only through this binding variable, and it is set only
                // when a spec was passed in.
                clickListener = this@SpecInfoFragment
                title = this.name
                labelFour.text = this.name
                //documentSize设置文件尺寸
                labelTwo.text = getString(R.string.document_size, this.width_mm, this.height_mm)
                //pixel像素
                labelThree.text = getString(R.string.pixel_size, this.width, this.height)
                //备注，颜色
                val builder = StringBuilder("备注:").append(this.dpi).append("dpi")
                // Example: dpi 300 with tips "x" gives "备注:300dpi,x"; with null or empty tips the
                // comma and tips are left out.
                if (!TextUtils.isEmpty(this.tips)) builder.append(",").append(this.tips)
                labelFive.text = builder.toString()

                // Each comma-separated token reveals one card, and tokens must match exactly:
                // "blue,white" shows cardOne and cardSix, while "blue, white" shows cardOne and,
                // for " white", cardThree. Cards are only made visible here, never hidden.
                colors.split(",").forEach {
                    when (it) {
                        "blue" -> cardOne.setVisibleOrGone(true)
                        "blue_gradual" -> cardTwo.setVisibleOrGone(true)
                        "red_gradual" -> cardFive.setVisibleOrGone(true)
                        "red" -> cardFour.setVisibleOrGone(true)
                        "white" -> cardSix.setVisibleOrGone(true)
                        else -> cardThree.setVisibleOrGone(true)
                    }
                }

            }

            // Replaces the banner's own indicator with one that draws the selected and normal
            // circle drawables, with 4px of bottom padding.
            val mDefaultPageIndicator = DefaultPageIndicator<BannerBean>(requireBaseActivity(), null)
            mDefaultPageIndicator.setPaddingRelative(0, 0, 0, 4)
            mDefaultPageIndicator.pageIndicatorIds = intArrayOf(
                R.drawable.ic_circle_selected, R.drawable.ic_circle_normal
            )
            mDefaultPageIndicator.refresh()
            //设置轮播的banner图片
            banner.setData(HomeToolsFragment.BannerPageFactory(), listOf(
                BannerBean(R.drawable.idphoto_three_big, "", ""),
                BannerBean(R.drawable.idphoto_two_big, "", "")
            ))

            //设置圆圈指示器
            banner.run {
                // The old indicator is removed before the new one is added, so the banner holds
                // only one.
                removeView(indicatorView)
                indicatorView = mDefaultPageIndicator
                addView(mDefaultPageIndicator)
                setIndicatorAlign(12, 14)
                canLoop = true
                setTouchScroll(true)
            }

        }
    }

    override fun onViewClick(view: View) {
        binding.run {
            when (view) {
                //返回按钮
                (binding as ActivityBannerBinding).emptyView.imageView -> {
                    requireBaseActivity().finish()
                }
                //开始证件照
                (binding as ActivityBannerBinding).labelOne -> {
                    // The spec is stored on the injected config before routing, and the OCR type
                    // below is read back from that stored copy.
                    idPhotoConfig.specInfo = specInfo
                    RouterUtils.toOcrWithCallback(
                        requireBaseActivity(), idPhotoConfig.specInfo!!.run {
                            //按规格名称或分类确定证件照类型
                            when (name) {
                                // A name match wins over the tab. A spec whose name equals the
                                // one-inch string is IdPhotoOneInch whatever its tab. Otherwise
                                // tab 4 gives IdPhotoTest, and any tab other than 3, 4 or 5 gives
                                // IdPhotoCommon.
                                getString(R.string.one_inch) -> RCOcrType.IdPhotoOneInch
                                getString(R.string.two_inch) -> RCOcrType.IdPhotoTwoInch
                                getString(R.string.resume) -> RCOcrType.IdPhotoResume
                                getString(R.string.cet) -> RCOcrType.IdPhotoCET
                                else -> when (tab) {
                                    3 -> RCOcrType.IdPhotoPassPort
                                    4 -> RCOcrType.IdPhotoTest
                                    5 -> RCOcrType.IdPhotoOther
                                    else -> RCOcrType.IdPhotoCommon
                                }
                            }
                        }
                    ) {
                        // Runs when toOcrWithCallback fires its callback and closes the host
                        // activity, so the user does not come back to this spec page.
                        requireBaseActivity().finish()
                    }
                }

            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
