package app.ui.handlers

import androidx.lifecycle.Observer
import app.ui.binding5.MainPageBinding
import com.obrodex.audiototext.model.local.Preferences

/**
 * The [Observer] that stores the new text in [Preferences] and shows it.
 *
 * @property binding the [MainPageBinding] to be updated.
 */
class PreferenceTextObserver(
    private val binding: MainPageBinding
) : Observer<Any?> {
    /**
     * The value is stored before it is shown. A null or non-String value throws here.
     */
    override fun onChanged(value: Any?) {
        (value as String).also { Preferences.userIdPreference = it }.also { binding.nameText.text = it }
    }
}
