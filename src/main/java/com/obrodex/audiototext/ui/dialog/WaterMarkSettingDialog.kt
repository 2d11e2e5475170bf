/*
 * Shows a slide-up dialog for editing watermark text, choosing one of five colors, and setting
 * size and opacity with two seek bars. onStart loads saved values from Preferences into the views
 * and into an activity-scoped view model that holds the selected color index. The bound
 * ActionListener sends each change to the ResultCallback as it happens. On confirm it writes the
 * text, size, opacity and color back to Preferences and dismisses; cancel dismisses without
 * writing anything.
 */
package com.obrodex.audiototext.ui.dialog

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ui.dialog.BaseSlideDialog
import app.ui.binding5.WaterMarkSettingBinding
import app.ui.dialog2.InputDialog
import app.ui.dialog2.WaterMarkSeekListener
import app.ui.dialog2.WaterMarkSeekListener2
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCWaterMarkColor
import com.obrodex.audiototext.model.local.Preferences

class WaterMarkSettingDialog : BaseSlideDialog<WaterMarkSettingBinding>(R.layout.dialog_water_mark_setting) {

    /**
     * onTextSaved fires only from confirm, and onCancel only from the cancel button.
     */
    interface ResultCallback {
        fun onColorSelected(color: Int)
        fun onTextChanged(text: String)
        fun onAlphaChanged(alpha: Float)
        fun onSizeChanged(size: Float)
        fun onTextSaved(text: String)
        fun onCancel()
    }

    var callback: ResultCallback? = null
    /**
     * A color's position here is the selection index used by the view model, the when mapping in
     * onStart and the button highlighting, so all three must keep the same order.
     */
    val colors = listOf(
        RCWaterMarkColor.BLACK, RCWaterMarkColor.WHITE,
        RCWaterMarkColor.BLUE, RCWaterMarkColor.ORANGE, RCWaterMarkColor.RED
    )

    class WaterSettingViewModel : BaseViewModel() {
        val mutableSelectIndex = MutableLiveData<Int>()
        val selectIndex: LiveData<Int> = mutableSelectIndex

        fun setSelectIndex(index: Int) {
            mutableSelectIndex.value = index
        }
    }

    /**
     * activityViewModels scopes this to the host activity, so the selected index outlives this
     * dialog instance.
     */
    val viewModel by activityViewModels<WaterSettingViewModel>()
    /**
     * Filled from the "text" argument in onCreate; when it is empty, onStart shows the default
     * string instead.
     */
    var text = ""

    interface ActionListener {
        fun onSelectBlue()
        fun onCancelClicked()
        fun onSelectOrange()
        fun onSelectRed()
        fun onSelectBlack()
        fun onEditText()
        fun confirm()
        fun onSelectWhite()
    }

    var actionListener: ActionListener = object : ActionListener {
        override fun confirm() {
            Preferences.vibrateEnabledPreference = dataBinding.previewText.text.toString().trim()
            // Size is stored as a fraction of the bar's range: progress 50 of max 100 saves 0.5.
            val progress = dataBinding.sizeSeekBar.progress.toFloat() / dataBinding.sizeSeekBar.max
            Preferences.favoritePreference = progress
            // Seek bar progress is stored offset by 6
            val opacity = dataBinding.opacitySeekBar.progress.toFloat() + 6
            // With the opacity bar capped at 30, saved values range from 6 to 36; progress 10
            // saves 16.
            Preferences.shareEnabledPreference = opacity
            // The !! relies on onStart having set an index before confirm runs; with no value it
            // throws NullPointerException.
            Preferences.volumePreference = colors[viewModel.selectIndex.value!!]
            callback?.onTextSaved(dataBinding.previewText.text.toString().trim())
            dismissDialog()
        }

        override fun onSelectBlue() {
            viewModel.setSelectIndex(2)
            callback?.onColorSelected(colors[2])
        }

        override fun onCancelClicked() {
            callback?.onCancel()
            dismissDialog()
        }

        override fun onSelectOrange() {
            viewModel.setSelectIndex(3)
            callback?.onColorSelected(colors[3])
        }

        override fun onSelectRed() {
            viewModel.setSelectIndex(4)
            callback?.onColorSelected(colors[4])
        }

        override fun onSelectBlack() {
            viewModel.setSelectIndex(0)
            callback?.onColorSelected(colors[0])
        }

        override fun onEditText() {
            // A submitted value replaces the preview and is reported through onTextChanged, but it
            // is only persisted when confirm runs.
            val inputDialog = InputDialog.newInstance(dataBinding.previewText.text.toString().trim())
            inputDialog.listener = object : InputDialog.OnTextSubmitListener {
                override fun onTextSubmit(text: String) {
                    callback?.onTextChanged(text)
                    dataBinding.previewText.setText(text)
                }
            }
            inputDialog.show(childFragmentManager, "edit_content")
        }

        override fun onSelectWhite() {
            viewModel.setSelectIndex(1)
            callback?.onColorSelected(colors[1])
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        text = arguments?.getString("text", "").orEmpty()
    }

    override fun initView() {}

    override fun isCanceledOnTouchOutside() = false
    override fun getDimAmount() = 0f
    override fun onStart() {
        super.onStart()
        dataBinding.settings = actionListener

        // Exactly one of the five buttons shows its selected icon; for example, index 2 highlights
        // boldButton and resets the other four.
        viewModel.selectIndex.observe(this, Observer { selectIndex ->
            dataBinding.fontButton.setImageResource(
                if (selectIndex == 0) R.drawable.ic_font_select else R.drawable.ic_font_default
            )
            dataBinding.alignRightButton.setImageResource(
                if (selectIndex == 1) R.drawable.ic_align_right_select else R.drawable.ic_align_right_default
            )
            dataBinding.boldButton.setImageResource(
                if (selectIndex == 2) R.drawable.ic_bold_select else R.drawable.ic_bold_default
            )
            dataBinding.underlineButton.setImageResource(
                if (selectIndex == 3) R.drawable.ic_underline_select else R.drawable.ic_underline_default
            )
            dataBinding.alignLeftButton.setImageResource(
                if (selectIndex == 4) R.drawable.ic_align_left_select else R.drawable.ic_align_left_default
            )
        })

        val selectedColor = Preferences.secondIntSetting
        // Any color not matched earlier selects the last entry
        val selectedIndex = when (selectedColor) {
            RCWaterMarkColor.BLACK -> 0
            RCWaterMarkColor.WHITE -> 1
            RCWaterMarkColor.BLUE -> 2
            RCWaterMarkColor.ORANGE -> 3
            else -> 4
        }
        viewModel.setSelectIndex(selectedIndex)

        val previewTextContent = if (text.isEmpty()) getString(R.string.default_text) else text
        dataBinding.previewText.setText(previewTextContent)

        dataBinding.sizeSeekBar.setOnSeekBarChangeListener(
            WaterMarkSeekListener(this)
        )
        // Reverses the fraction saved in confirm: 0.5 with a max of 100 restores progress 50.
        val progress = Preferences.favoritePreference * dataBinding.sizeSeekBar.max
        dataBinding.sizeSeekBar.progress = progress.toInt()

        // Max is set before progress, so the restored value is clamped to 0..30.
        dataBinding.opacitySeekBar.max = 30
        dataBinding.opacitySeekBar.setOnSeekBarChangeListener(
            WaterMarkSeekListener2(this)
        )
        // Undoes the offset added in confirm: a stored 16 restores progress 10.
        val seekBarProgressForOpacity = Preferences.shareEnabledPreference - 6
        dataBinding.opacitySeekBar.progress = seekBarProgressForOpacity.toInt()
    }
}
