package app.ui.dialog

import android.widget.PopupWindow

/** When the popup closes, the page it dimmed (showWithAnimation) is lit again. */
class PopupDismissListener(val popup: ClickablePopup<*>) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        popup.setBackgroundAlpha(1f)
        popup.onDismiss()
    }
}
