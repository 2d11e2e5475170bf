package app.ui.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.util.text.join.JoinHelper
import app.ui.binding5.SwitchSettingsBinding2
import app.ui.dialog.ActionTarget
import com.hd.trans.network.PreferenceMgr
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences

/**
 * Popup for sound, vibration, font size and speech speed. Choices are saved as soon as they are
 * made, with no confirm step.
 */
class SpeechSettingsPopup(
    var context: Context,
    var callback: () -> Unit
) : ActionTarget<SwitchSettingsBinding2>(
    context,
    LayoutInflater.from(context).inflate(R.layout.switch_settings, null),
    false
) {

    init {
        // 设置开关的状态
        dataBinding.soundSwitch.isChecked = Preferences.isPrivacyAgreed2
        // Checked states are restored before the listeners are attached at the end of init, so
        // restoring them does not write the preferences back.
        dataBinding.vibrateSwitch.isChecked = Preferences.isAutoTranslate

        // 获取保存的字体大小
        val selectedFontSize = Preferences.floatSetting2
        // 1f, 2f and 3f select the first three font options. Any other stored value leaves no
        // option highlighted.
        if (selectedFontSize == 1f) {
            updateFontSelection(dataBinding.titleText)
        } else if (selectedFontSize == 2f) {
            updateFontSelection(dataBinding.summaryText)
        } else if (selectedFontSize == 3f) {
            updateFontSelection(dataBinding.valueText)
        }

        // 在 init 块中添加监听器
        dataBinding.iconImage.setOnClickListener(ConfirmClickListener2(this))

        // 遍历 firstRow 中的所有子 View 并添加点击监听器
        for (i in 0 until dataBinding.firstRow.childCount) {
            // The child's position in firstRow is the index passed to the listener, so reordering
            // the layout changes the meaning of each index.
            val textView = dataBinding.firstRow.getChildAt(i)
            // 添加点击监听器
            textView.setOnClickListener(RatingClickListener(i, this))
        }

        // 遍历 secondRow 中的所有子 View 并添加点击监听器
        for (i in 0 until dataBinding.secondRow.childCount) {
            val textView = dataBinding.secondRow.getChildAt(i)
            textView.setOnClickListener(ShareClickListener(this))
        }

        // 获取保存的语速设置
        var savedSpeedSetting = PreferenceMgr.getInstance().translatePreference.voiceSpeed


        // 根据保存的语速设置选中对应的 TextView
        when (savedSpeedSetting) {
            // This mapping is the reverse of the one in updateSpeedSelection, and both must change
            // together. Any other saved speed selects child 0, and updateSpeedSelection then saves
            // it as 1.
            3 -> updateSpeedSelection(dataBinding.secondRow.getChildAt(1))
            5 -> updateSpeedSelection(dataBinding.secondRow.getChildAt(2))
            7 -> updateSpeedSelection(dataBinding.secondRow.getChildAt(3))
            10 -> updateSpeedSelection(dataBinding.secondRow.getChildAt(4))
            else -> updateSpeedSelection(dataBinding.secondRow.getChildAt(0))
        }

        // 开关选择监听
        dataBinding.soundSwitch.setOnCheckedChangeListener(SavePreferenceCheckedListener)
        dataBinding.vibrateSwitch.setOnCheckedChangeListener(PreferenceCheckListener)
    }

    /**
     * Every secondRow child must be a TextView or the cast fails. Selecting an option also saves
     * its speed, so init rewrites the stored value.
     */
    fun updateSpeedSelection(selectedTextView: View) {

        // 重置所有 TextView 的背景和文字颜色
        for (i in 0 until dataBinding.secondRow.childCount) {
            val textView = dataBinding.secondRow.getChildAt(i) as TextView
            // Matching is by id, so the row's children need distinct ids.
            if (textView.id == selectedTextView.id) {
                textView.setBackgroundResource(R.drawable.shape_tran_bg_h_select)
                textView.setTextColor(context.resources.getColor(R.color.color_FF335CDF))

                // 将位置映射为语速值并保存
                val newSpeed = when (i) {
                    0 -> 1
                    1 -> 3
                    2 -> 5
                    3 -> 7
                    4 -> 10
                    else -> 0
                }
                PreferenceMgr.getInstance().translatePreference.saveVoiceSpeed(newSpeed)
                
            } else {
                textView.setBackgroundResource(R.drawable.shape_tran_bg_h)
                JoinHelper.setTextColorRes(context, R.color.color_FF2A3044, textView)
            }
        }
    }

    fun updateFontSelection(selectedTextView: View) {
        // 重置所有 TextView 的背景和文字颜色
        for (i in 0 until dataBinding.firstRow.childCount) {
            val textView = dataBinding.firstRow.getChildAt(i) as TextView
            if (textView.id == selectedTextView.id) {
                textView.setBackgroundResource(R.drawable.shape_tran_bg_h_select)
                JoinHelper.setTextColorRes(context, R.color.color_FF335CDF, textView)
            } else {
                textView.setBackgroundResource(R.drawable.shape_tran_bg_h)
                JoinHelper.setTextColorRes(context, R.color.color_FF2A3044, textView)
            }
        }
    }
}
