package spec

import android.text.Editable
import android.text.TextWatcher
import app.base.ui.ext.view.setVisibleOrGone
import com.obrodex.audiototext.ui.fragment.identification.CustomSpecSetFragment
import com.obrodex.audiototext.ui.view.CustomToggleButton
import databinding.CustomSpecSetBinding

/**
 * The custom spec page's height field: its clear icon shows while there is text, and the number
 * typed (0 when empty) is stored as the pixel or millimetre height, by the unit tab.
 */
class HeightTextWatcher(val binding: CustomSpecSetBinding, val fragment: CustomSpecSetFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val value = editable?.toString()?.toIntOrNull() ?: 0
        binding.clearH.setVisibleOrGone(!editable.isNullOrEmpty())
        if (binding.tabLayout.currentTab == CustomToggleButton.Tab.LEFT) fragment.heightPx = value else fragment.heightMm = value
    }
}
