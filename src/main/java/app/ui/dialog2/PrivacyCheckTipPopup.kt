/*
 * Popup with wrap-content width that does not take focus, and touches outside it count as outside
 * touches.
 */
package app.ui.dialog2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding5.PopPrivactyCheckTipBindingImpl
import app.ui.dialog.ClickablePopup

class PrivacyCheckTipPopup(context: AppCompatActivity) :
    ClickablePopup<PopPrivactyCheckTipBindingImpl>(
        LayoutInflater.from(context).inflate(2131493384, null),
        false
    ) {
    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        // Non-focusable, so the activity window keeps key input while the popup is up.
        isFocusable = false
        isOutsideTouchable = true
    }
}
