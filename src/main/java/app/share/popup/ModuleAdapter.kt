/*
 * Observer that casts each value to Tab, which throws for any other type, animates the indicator
 * only while the button is in OCR state, then passes the tab to tabChange.
 */
package app.share.popup

import androidx.lifecycle.Observer

import com.obrodex.audiototext.ui.view.OcrToggleButton
import com.obrodex.audiototext.ui.view.OcrToggleButton.State
import com.obrodex.audiototext.ui.view.OcrToggleButton.Tab

class ModuleAdapter<T>(val button: OcrToggleButton): Observer<T> {
    override fun onChanged(t: T) {
        t as Tab
        if (button.state == State.OCR) {
            OcrToggleButton.animateIndicator(button)
        }
        button.tabChange?.invoke(t)
    }
}
