/*
 * Shows the tip page before automatic measuring: a looping banner of example images, a drop-down
 * for choosing the unit, and a field for typing a height. selectedUnit is the state shared by the
 * popup's pick callback and the confirm click. The confirm click validates the typed number and
 * passes it to RouterUtils.toAutoMeasureHeight, together with selectedUnit and the ocrType taken
 * from the fragment arguments.
 */
package com.obrodex.audiototext.ui.fragment.area

import android.text.TextUtils
import android.view.Gravity
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.dialog.SelectUnitPop
import com.obrodex.audiototext.ui.view.AreaUnit
import com.wenld.wenldbanner.DefaultPageIndicator
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.frame.base.ext.view.showBetterToastDelayed
import app.frame.base.ext.view.showBetterToastLong
import app.ui.fragment.BaseBindingFragment
import app.ui.binding5.SearchBannerBinding
import app.measure.area.ui.UnitIconFactory

@Route(path = "/app/AUTO_MEASURE_HEIGHT_1")
class AutoMeasureTipFragment : BaseBindingFragment<SearchBannerBinding>() {

    /**
     * Starts as centimeters. emptyText is updated only when the popup reports a pick.
     */
    var selectedUnit = AreaUnit.CM

    /**
     * Lazy, so the popup is first built on the first toolbar tap, after mDataBinding exists. Its
     * callbacks write to that binding.
     */
    val mSelectUnitPop: SelectUnitPop by lazy {
        SelectUnitPop(
            requireBaseActivity(),
            false,
            {
                selectedUnit = it
                mDataBinding.emptyText.text = selectedUnit.des
            }
        ).apply {
            // Preselects the current unit only when the popup is first built. Later changes arrive
            // through the pick callback above.
            selectUnit(selectedUnit)
            // When the popup closes, focus returns to the height field. The icon is rotated 180
            // degrees while the popup is open.
            visibilityListener = {
                if (!it) {
                    mDataBinding.searchInput.requestFocus()
                }
                mDataBinding.icon.rotation = if (it) 180f else 0f
            }
        }
    }

    /**
     * Defaults to AreaMeasureAuto when the arguments carry no ocrType. The value is passed
     * unchanged to RouterUtils.toAutoMeasureHeight.
     */
    val mOcrType by lazy {
        (arguments?.getSerializable("ocrType") ?: RCOcrType.AreaMeasureAuto) as RCOcrType
    }

    override fun getLayoutId(): Int = R.layout.fragment_auto_measure_tip

    override fun shouldShowStatusBar(): Boolean = false

    override fun initView(dataBinding: SearchBannerBinding) {
        TransInit.getTrackerListener().view("面积测量步骤1")
        // Custom two-image indicator that takes the place of the banner's own indicator further
        // down.
        val positionIndicator = DefaultPageIndicator<Int>(requireBaseActivity(), null)
        positionIndicator.apply {
            setPaddingRelative(0, 0, 0, 30)
            pageIndicatorIds = intArrayOf(R.mipmap.img_normal_indicator, R.mipmap.img_selected_indicator)
            refresh()
        }
        mDataBinding.banner.apply {
            setData(
                UnitIconFactory(), arrayListOf(
                    R.mipmap.height_auto_example_banner1,
                    R.mipmap.height_auto_example_banner2
                )
            )
            setPageIndicator(positionIndicator)
            // 替换当前的指示器
            removeView(indicatorView)
            // Keeping indicatorView pointed at the new indicator, after removing the old view,
            // leaves exactly one indicator inside the banner.
            indicatorView = positionIndicator
            addView(positionIndicator)
            setIndicatorAlign(12, 14)
            canLoop = true
            setTouchScroll(true)
        }
        // Finishes the whole hosting activity, not just this fragment.
        mDataBinding.container.setOnClickActionCoroutine {
            requireBaseActivity().finish()
        }
        mDataBinding.toolbarLayout.setOnClickActionCoroutine {
            mSelectUnitPop.showAsDropDown(mDataBinding.toolbarLayout, 0, 0, Gravity.CENTER)
        }
        mDataBinding.captionText.setOnClickActionCoroutine {
            val height = mDataBinding.searchInput.text.toString()
            when {
                // A blank field only shows a prompt and never reaches parsing.
                TextUtils.isEmpty(height) -> {
                    "请先输入您的身高".showBetterToastDelayed()
                }

                else -> {
                    // Text that fails to parse leaves 0f, which fails the range check below. So
                    // "abc" gets the same invalid-height toast as "0".
                    var inputHeight = 0f
                    try {
                        inputHeight = height.toFloat()
                    } catch (_: Exception) {
                    }
                    // The accepted range is 0.1 to 999 inclusive, whatever unit is selected. For
                    // example, 175 passes and 1000 is rejected.
                    if (inputHeight < 0.1f || inputHeight > 999f) {
                        showBetterToastLong(R.string.rc_area_invalid_height)
                    } else {
                        val activity = requireBaseActivity()
                        // The height is sent exactly as typed, in selectedUnit; no conversion
                        // between units happens here.
                        RouterUtils.toAutoMeasureHeight(activity, inputHeight, selectedUnit, mOcrType)
                    }
                }
            }
        }
    }

}
