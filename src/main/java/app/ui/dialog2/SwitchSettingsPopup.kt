/*
 * Inflates window_setting_9 and shows two switches loaded from stored preferences. It also wires
 * an icon whose listener receives this popup, and it keeps the passed callback as a public
 * property.
 */
package app.ui.dialog2

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding5.SwitchSettingsBinding
import app.ui.dialog.ActionTarget
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences

class SwitchSettingsPopup(
    context: Context,
    val callback: () -> Unit,
) : ActionTarget<SwitchSettingsBinding>(context, LayoutInflater.from(context).inflate(R.layout.window_setting_9, null), false) {

    init {
        // The checked states are set before the change listeners are attached, so loading the
        // stored values does not fire those listeners.
        binding.secondSwitch.isChecked = Preferences.boolSettingD
        binding.firstSwitch.isChecked = Preferences.isPrivacyAgreed
        binding.iconView.setOnClickListener(InvokeAndRefreshClickListener(this))
        binding.secondSwitch.setOnCheckedChangeListener(PreferenceCheckListener2)
        binding.firstSwitch.setOnCheckedChangeListener(CheckedPreferenceListener)
    }
}
