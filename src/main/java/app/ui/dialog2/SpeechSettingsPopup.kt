/*
 * A settings popup that inflates switch_settings and shows the stored choices when it is built. In
 * init, two switches, one font option and one speech-speed option are restored from preferences,
 * then click and change listeners are attached. updateSpeedSelection and updateFontSelection both
 * restyle one row of TextView options, matching the chosen view by id. Only the speed method also
 * saves the choice, so the speed preference is written whenever the popup opens or a speed is
 * picked.
 */
package app.ui.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.ui.binding5.SwitchSettingsBinding2
import app.ui.dialog.ActionTarget
import com.hd.trans.network.PreferenceMgr
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences

class SpeechSettingsPopup(
    context: Context,
    var callback: () -> Unit
) : ActionTarget<SwitchSettingsBinding2>(
    context,
    LayoutInflater.from(context).inflate(R.layout.switch_settings, null),
    false
) {

    init {
        // 设置开关的状态
        dataBinding.switchChecked.isChecked = Preferences.isPrivacyAgreed2
        // Both switches are restored before their listeners are attached at the end of init, so
        // restoring them does not fire those listeners.
        dataBinding.switchMusic.isChecked = Preferences.isAutoTranslate

        // 获取保存的字体大小
        val selectedFontSize = Preferences.floatSetting2
        // These exact float matches map 1f, 2f and 3f to tvPay, tvPay2 and tvPay3; any other
        // stored value leaves every font option with its layout styling.
        if (selectedFontSize == 1f) {
            updateFontSelection(dataBinding.tvPay)
        } else if (selectedFontSize == 2f) {
            updateFontSelection(dataBinding.tvPay2)
        } else if (selectedFontSize == 3f) {
            updateFontSelection(dataBinding.tvPay3)
        }

        // 在 init 块中添加监听器
        dataBinding.cutoutRefreshBtn.setOnClickListener(ConfirmClickListener2(this))

        // 遍历 loadConfigContent 中的所有子 View 并添加点击监听器
        for (i in 0 until dataBinding.loadConfigContent.childCount) {
            // The child's position in loadConfigContent is the index passed to the listener, so reordering
            // the layout changes the meaning of each index.
            val textView = dataBinding.loadConfigContent.getChildAt(i)
            // 添加点击监听器
            textView.setOnClickListener(RatingClickListener(i, this))
        }

        // 遍历 layoutChecked 中的所有子 View 并添加点击监听器
        for (i in 0 until dataBinding.layoutChecked.childCount) {
            val textView = dataBinding.layoutChecked.getChildAt(i)
            // Unlike the font options, speed options get no index; each listener receives only the
            // popup.
            textView.setOnClickListener(ShareClickListener(this))
        }

        // 获取保存的语速设置
        var savedSpeedSetting = PreferenceMgr.getInstance().translatePreference.voiceSpeed


        // 根据保存的语速设置选中对应的 TextView
        when (savedSpeedSetting) {
            // Stored speeds 3, 5, 7 and 10 select children 1 to 4. Any other value, such as 4,
            // falls to child 0, whose speed 1 is then saved, replacing the unrecognized value.
            3 -> updateSpeedSelection(dataBinding.layoutChecked.getChildAt(1))
            5 -> updateSpeedSelection(dataBinding.layoutChecked.getChildAt(2))
            7 -> updateSpeedSelection(dataBinding.layoutChecked.getChildAt(3))
            10 -> updateSpeedSelection(dataBinding.layoutChecked.getChildAt(4))
            else -> updateSpeedSelection(dataBinding.layoutChecked.getChildAt(0))
        }

        // 开关选择监听
        dataBinding.switchChecked.setOnCheckedChangeListener(SavePreferenceCheckedListener.INSTANCE)
        dataBinding.switchMusic.setOnCheckedChangeListener(PreferenceCheckListener.INSTANCE)
    }

    /**
     * Every layoutChecked child must be a TextView or the cast fails. Selecting an option also saves
     * its speed, so init rewrites the stored value.
     */
    fun updateSpeedSelection(selectedTextView: View) {

        // 重置所有 TextView 的背景和文字颜色
        for (i in 0 until dataBinding.layoutChecked.childCount) {
            val textView = dataBinding.layoutChecked.getChildAt(i) as TextView
            // Matching is by view id, so each child needs its own id for exactly one option to be
            // highlighted.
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
                // This save runs inside the loop, only for the matched child.
                PreferenceMgr.getInstance().translatePreference.saveVoiceSpeed(newSpeed)
                
            } else {
                textView.setBackgroundResource(R.drawable.shape_tran_bg_h)
                textView.setTextColor(context.resources.getColor(R.color.color_FF2A3044))
            }
        }
    }

    /**
     * Restyles the font options the same way but stores nothing, so the chosen font size is not
     * saved here.
     */
    fun updateFontSelection(selectedTextView: View) {
        // 重置所有 TextView 的背景和文字颜色
        for (i in 0 until dataBinding.loadConfigContent.childCount) {
            // Every loadConfigContent child must be a TextView, or this cast throws.
            val textView = dataBinding.loadConfigContent.getChildAt(i) as TextView
            if (textView.id == selectedTextView.id) {
                textView.setBackgroundResource(R.drawable.shape_tran_bg_h_select)
                textView.setTextColor(context.resources.getColor(R.color.color_FF335CDF))
            } else {
                textView.setBackgroundResource(R.drawable.shape_tran_bg_h)
                textView.setTextColor(context.resources.getColor(R.color.color_FF2A3044))
            }
        }
    }
}
