/*
 * Lets the user enter a custom ID-photo size either in pixels (LEFT tab) or in millimetres, plus a
 * DPI. On confirm it checks the values against the limits, builds a SpecInfo holding both pixel
 * and millimetre sizes, stores it on the injected idPhotoConfig and opens the OCR screen. Text
 * watchers and the tab-change handler receive this fragment and its binding. Injection in onAttach
 * must finish before any click reaches onViewClick.
 */
package com.obrodex.audiototext.ui.fragment.identification

import android.view.View
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.IDPhotoConfig
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.SpecInfo
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.view.CustomToggleButton
import com.obrodex.audiototext.utils.MinMaxInputFilter
import com.obrodex.audiototext.utils.QuickToast
import databinding.CustomSpecSetBinding
import spec.BaseSpecFragment
import spec.DpiTextWatcher
import android.content.Context
import dagger.hilt.android.internal.managers.FragmentComponentManager
import spec.HeightTextWatcher
import spec.WidthTextWatcher

@Route(path = "/app/setIdPhotoSpec")
class CustomSpecSetFragment : BaseSpecFragment() {
    lateinit var idPhotoConfig: IDPhotoConfig

    /**
     * Size fields start at 0, so confirming before any value is entered fails the minimum checks.
     */
    var widthMm: Int = 0

    var heightMm: Int = 0

    var widthPx: Int = 0

    var heightPx: Int = 0

    /**
     * Starts at 300 and is shown in the DPI field when the view is bound.
     */
    var dpi:Int = 300

    lateinit var quickToast: QuickToast

    /** The fragment component sets [idPhotoConfig] and [quickToast] through this. */
    interface Injector { fun injectCustomSpecSetFragment(fragment: CustomSpecSetFragment) }

    /**
     * The lateinit fields are set here, after super.onAttach; the cast throws if the component
     * does not implement Injector.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as Injector).injectCustomSpecSetFragment(this)
    }

    /**
     * Input filters cap only the maximums, and the minimums below are enforced only on confirm: px
     * 400 to 600, mm 30 to 50, DPI 72 to 720.
     */
    val maxSizePx = 600
    val minSizePx = 400
    val maxSizeMm = 50
    val minSizeMm = 30
    val maxDpi = 720
    val minDpi = 72

    override fun onViewClick(v: View) {
        val binding = binding as CustomSpecSetBinding
        if (v == binding.toolbar.btnBack) {
            requireBaseActivity().finish()
        } else if (v == binding.btnConfirm) {
            // The checks form one else-if chain, so only the first failure is shown. DPI is
            // checked on both tabs, pixel sizes only on LEFT, and millimetre sizes only on the
            // other tab.
            var passCheck = true
            if (dpi < minDpi) {
                quickToast.show(getString(R.string.dpi_can_not_less_than, minDpi))
                passCheck = false
            } else if (binding.tabLayout.currentTab == CustomToggleButton.Tab.LEFT) {
                if (widthPx < minSizePx) {
                    quickToast.show(
                        getString(
                            R.string.limit_size_px_small,
                            minSizePx,
                            getString(R.string._px)
                        )
                    )
                    passCheck = false
                } else if (heightPx < minSizePx) {
                    quickToast.show(
                        getString(
                            R.string.limit_height_px_small,
                            minSizePx,
                            getString(R.string._px)
                        )
                    )
                    passCheck = false
                }
            } else if (widthMm < minSizeMm) {
                quickToast.show(
                    getString(
                        R.string.limit_size_px_small,
                        minSizeMm,
                        getString(R.string.mm)
                    )
                )
                passCheck = false
            } else if (heightMm < minSizeMm) {
                quickToast.show(
                    getString(
                        R.string.limit_height_px_small,
                        minSizeMm,
                        getString(R.string.mm)
                    )
                )
                passCheck = false
            }
            if (passCheck) {
                val mSpecInfo: SpecInfo
                if (binding.tabLayout.currentTab == CustomToggleButton.Tab.LEFT) {
                    //根据像素求出毫米，记录像素单位的数据，使用mm表示
                    val widthMmRecord = (widthPx / 11.8f).toInt()
                    val heightMmRecord = (heightPx / 11.8f).toInt()
                    //像素规格设置的时候widthMm和heightMm为毫米，widthPx,heightPx为像素
                    mSpecInfo = SpecInfo(
                        0,
                        0,
                        getString(R.string.wnzjz),
                        dpi,
                        widthPx,
                        heightPx,
                        widthMmRecord,
                        heightMmRecord
                    )
                } else {
                    //毫米的数据记录是像素，widthMm、heightMm表示毫米，widthPx,heightPx表示像素
                    //根据毫米求出像素使用PX表示
                    val widthPxRecord = (widthMm * dpi / 25.4f).toInt()
                    val heightPxRecord = (heightMm * dpi / 25.4f).toInt()
                    //像素规格设置的时候widthMm和heightMm为毫米，widthPx,heightPx为像素
                    mSpecInfo = SpecInfo(
                        0,
                        0,
                        getString(R.string.wnzjz),
                        dpi,
                        widthPxRecord,
                        heightPxRecord,
                        widthMm,
                        heightMm
                    )
                }
                // The spec is stored before navigating; both tabs build SpecInfo with 0, 0 first
                // and the same title.
                idPhotoConfig.specInfo = mSpecInfo
                RouterUtils.toOcrWithCallback(requireBaseActivity(), RCOcrType.IdPhotoCustom, null)
            }
        } else if (v == binding.clearDpi){
            // Clearing goes through setText, so the attached text watchers also see the empty
            // value.
            binding.etDpi.setText(null)
        } else if (v == binding.clearH){
            binding.etH.setText(null)
        } else if (v == binding.clearW){
            binding.etW.setText(null)
        }
    }

    override fun onBindView(viewDataBinding: ViewDataBinding) {
        val binding = viewDataBinding as CustomSpecSetBinding
        binding.setTitle(getString(R.string.wnzjz))
        binding.setClickListener(this)

        // This is set before the watchers are attached, so the initial 300 does not reach
        // DpiTextWatcher.
        binding.etDpi.setText(dpi.toString())

        (this.binding as CustomSpecSetBinding).etDpi.filters = arrayOf(MinMaxInputFilter(1, maxDpi))
        binding.etDpi.addTextChangedListener(DpiTextWatcher(binding, this))
        binding.etW.addTextChangedListener(WidthTextWatcher(binding, this))
        binding.etH.addTextChangedListener(HeightTextWatcher(binding, this))

        binding.etW.filters = arrayOf(MinMaxInputFilter(1, maxSizePx))
        binding.etH.filters = arrayOf(MinMaxInputFilter(1, maxSizePx))

        // All three hints use the custom_width format; the height hint uses the pixel range like
        // the width hint.
        binding.etW.hint = getString(R.string.custom_width, minSizePx, maxSizePx)
        binding.etH.hint = getString(R.string.custom_width, minSizePx, maxSizePx)
        binding.etDpi.hint = getString(R.string.custom_width, minDpi, maxDpi)
        binding.tabLayout.tabChange = CustomSpecTabChange(binding, this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_custom_spec_set
    }
}
