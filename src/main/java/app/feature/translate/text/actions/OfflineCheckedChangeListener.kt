package app.feature.translate.text.actions

import android.widget.CompoundButton
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/** The offline switch: kept in Preferences.isVibration (read back in onResume) and used by the next translation. */
class OfflineCheckedChangeListener(val activity: TextTranslateActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        Preferences.isVibration = isChecked
        activity.autoTranslate = isChecked
    }
}
