/*
 * Switches two icons in the home screen binding between two image resources, depending on whether
 * the input field holds any text.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding5.SimulHomeActivityBinding
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2

class CopyIconWatcher(
    private val views: SimulHomeActivityBinding,
    private val activity: SimulHomeActivity2
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Reads the length from the binding's input field, not from the Editable passed in.
        val currentLength = views.inputText.text.toString().length
        // Both icons always change together: any text gives one resource, empty text gives the
        // other.
        if (currentLength > 0) {
            views.imageThree.setImageResource(2131624855)
            views.imageTwo.setImageResource(2131624855)
        } else {
            views.imageThree.setImageResource(2131624856)
            views.imageTwo.setImageResource(2131624856)
        }
    }
}
