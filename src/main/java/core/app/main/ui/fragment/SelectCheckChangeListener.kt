package core.app.main.ui.fragment

import android.widget.CompoundButton
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

/**
 * The offline switch: while on, executeTranslate tries the on-device models first. onResume sets
 * it back from the stored preference.
 */
class SelectCheckChangeListener(val fragment: TextTranslateFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.isAutoDetect = isChecked
    }
}
