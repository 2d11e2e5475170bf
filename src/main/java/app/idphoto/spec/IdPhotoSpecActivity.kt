/*
 * Collects a custom ID-photo size and dpi, checks them against fixed minimums and stores the
 * resulting SpecInfo in idPhotoConfig before routing on to the custom ID-photo OCR flow. initView
 * attaches text watchers to the dpi, width and height fields and a listener to the unit toggle.
 * DpiTextWatcher writes into dpi. onViewClick reads the fields when confirm is tapped. The LEFT
 * toggle tab is the pixel unit, and any other tab means millimetres.
 */
package app.idphoto.spec

import app.filter.RangeInputFilter
import binding2.SpecBinding

import android.view.View
import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.IDPhotoConfig
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.SpecInfo
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.fragment.identification.CustomSpecTabChangeListener
import com.obrodex.audiototext.ui.view.CustomToggleButton
import com.obrodex.audiototext.utils.QuickToast

@Route(path = "/app/setIdPhotoSpec")
class IdPhotoSpecActivity: BaseBindingActivity() {

    /**
     * Must be assigned before a confirm passes validation, because that path writes its specInfo;
     * reading a lateinit before assignment throws.
     */
    lateinit var idPhotoConfig: IDPhotoConfig

    /**
     * Shows every validation message; like idPhotoConfig it must be assigned before confirm is
     * tapped.
     */
    lateinit var quickToast: QuickToast

    override fun getLayoutId(): Int {
        return R.layout.activity_spec
    }

    /**
     * Matches the clicked view against binding views. Back finishes the host activity, confirm
     * validates and saves, and each delete icon clears its own field.
     */
    override fun onViewClick(view: View) {
        val binding = mContentView as SpecBinding
        if (view == binding.titleBar.ivLeft) {
            hostActivity().finish()
        } else if (view == binding.btnConfirm) {
            // The checks stop at the first failure, so at most one toast appears. Dpi is checked
            // first, then width, then height, in the unit of the current tab.
            var isOk = true
            if (dpi < minDpi) {
                isOk = false
                quickToast.show(
                    getString(R.string.dpi_can_not_less_than, minDpi)
                )
            } else if (binding.toggleUnit.currentTab == CustomToggleButton.Tab.LEFT) {
                // Only minimums are checked here; a width of 0 (no input) fails, since minPx is
                // 400.
                if (widthPx < minPx) {
                    isOk = false
                    quickToast.show(
                        getString(R.string.spec_hint_1, minPx, getString(R.string._px))
                    )
                } else if (heightPx < minPx) {
                    isOk = false
                    quickToast.show(
                        getString(R.string.spec_hint_2, minPx, getString(R.string._px))
                    )
                }
            } else {
                if (widthMm < minMm) {
                    isOk = false
                    quickToast.show(
                        getString(R.string.spec_hint_1, minMm, getString(R.string.mm))
                    )
                } else if (heightMm < minMm) {
                    isOk = false
                    quickToast.show(
                        getString(R.string.spec_hint_2, minMm, getString(R.string.mm))
                    )
                }
            }

            // The pixel branch derives millimetres by dividing by 11.8 and truncating, whatever
            // dpi was entered: 413 px gives 35 mm and 590 px gives 50 mm.
            if (isOk) {
                // 11.8 px per mm
                idPhotoConfig.specInfo = when (binding.toggleUnit.currentTab) {
                    CustomToggleButton.Tab.LEFT -> {
                        SpecInfo(
                            0,
                            bgColor = getString(R.string.wnzjz),
                            dpi = dpi,
                            widthPx = widthPx,
                            heightPx = heightPx,
                            widthMm = (widthPx / 11.8f).toInt(),
                            heightMm = (heightPx / 11.8f).toInt()
                        )
                    }
                    else -> {
                        // Pixels are truncated: at 300 dpi, 30 mm gives 354 px; 50 mm gives 590 px.
                        SpecInfo(
                            0,
                            bgColor = getString(R.string.wnzjz),
                            dpi = dpi,
                            widthPx = (widthMm * dpi / 25.4f).toInt(),
                            heightPx = (heightMm * dpi / 25.4f).toInt(),
                            widthMm = widthMm,
                            heightMm = heightMm
                        )
                    }
                }
                // Runs only after specInfo has been replaced, and only when every check passed.
                RouterUtils.toOcrWithCallback(hostActivity(), RCOcrType.IdPhotoCustom, null)
            }
        } else if (view == binding.ivDpiDelete) {
            // Clearing the text fires the field's watcher; for dpi, DpiTextWatcher then hides the
            // delete icon and resets dpi to 0.
            binding.etDpi.text = null
        } else if (view == binding.ivHDelete) {
            binding.etH.text = null
        } else if (view == binding.ivWDelete) {
            binding.etW.text = null
        }
    }

    /**
     * etDpi gets its default text of 300 before DpiTextWatcher is added, so that first write does
     * not go through the watcher.
     */
    override fun initView(dataBinding: ViewDataBinding) {
        val specBinding = dataBinding as SpecBinding
        specBinding.setTitle(getString(R.string.wnzjz))
        specBinding.setClick(this)
        specBinding.etDpi.text = "$dpi"
        (mContentView as SpecBinding).etDpi.filters = arrayOf(RangeInputFilter(1, maxDpi))
        specBinding.etDpi.addTextChangedListener(
            DpiTextWatcher(specBinding, this)
        )
        specBinding.etW.addTextChangedListener(
            WidthTextWatcher(specBinding, this)
        )
        specBinding.etH.addTextChangedListener(
            HeightTextWatcher(specBinding, this)
        )
        // Width and height get pixel limits here: filters built with 1 and maxPx (600), and hints
        // showing minPx to maxPx (400 to 600).
        specBinding.etW.filters = arrayOf(RangeInputFilter(1, maxPx))
        specBinding.etH.filters = arrayOf(RangeInputFilter(1, maxPx))
        specBinding.etW.hint = getString(R.string.spec_hint_3, minPx, maxPx)
        specBinding.etH.hint = getString(R.string.spec_hint_3, minPx, maxPx)
        specBinding.etDpi.hint = getString(R.string.spec_hint_3, minDpi, maxDpi)
        specBinding.toggleUnit.tabChange = CustomSpecTabChangeListener(
            specBinding,
            this
        )
    }

    /**
     * 尺寸像素宽
     */
    var widthPx: Int = 0

    /**
     * 尺寸像素高
     */
    var heightPx: Int = 0

    /**
     * dpi
     */
    var dpi: Int = 300

    /**
     * 宽高像素 最大值
     */
    val maxPx: Int = 600

    /**
     * 宽高像素 最小值
     */
    val minPx: Int = 400

    /**
     * 尺寸毫米宽
     */
    var widthMm: Int = 0

    /**
     * 尺寸毫米高
     */
    var heightMm: Int = 0

    /**
     * 宽高毫米 最大值
     */
    val maxMm: Int = 50

    /**
     * 宽高毫米 最小值
     */
    val minMm: Int = 30

    /**
     * dpi 最大值
     */
    val maxDpi: Int = 720

    /**
     * dpi 最小值
     */
    val minDpi: Int = 72
}
