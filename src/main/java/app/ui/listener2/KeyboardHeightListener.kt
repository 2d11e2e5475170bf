/*
 * Works out the soft keyboard height on each layout pass and resizes the bottom panel to match.
 * keyboardHeight keeps the last height, so passes with no change return early. When the keyboard
 * opens, the input text is saved in fragment.lastInputText. When it closes, that saved text is
 * compared with the current text, and translation runs only if they differ.
 */
package app.ui.listener2

import android.graphics.Rect
import android.widget.RelativeLayout
import android.view.ViewTreeObserver
import app.ui.binding5.ImageEditBinding
import com.hd.trans.R
import com.obrodex.audiototext.ui.fragment.SelectTextTranFragment

class KeyboardHeightListener(private val fragment: SelectTextTranFragment, private val binding: ImageEditBinding) : ViewTreeObserver.OnGlobalLayoutListener {
    var keyboardHeight = 0

    override fun onGlobalLayout() {
        val rect = Rect()
        val decorView = fragment.requireBaseActivity().window.decorView
        decorView.getWindowVisibleDisplayFrame(rect)
        // This is the window height hidden below the visible frame. For example, a root height of
        // 2000 and a visible bottom of 1200 give 800, which is treated as an open keyboard.
        val keypadHeight = decorView.rootView.height - rect.bottom

        if (keyboardHeight == keypadHeight) {
            return
        }

        keyboardHeight = keypadHeight
        val params = binding.rlBottom.layoutParams as RelativeLayout.LayoutParams

        // Any gap under 200 px counts as closed, so the panel gets the 400dp height.
        if (keypadHeight < 200) {// Hide keyboard
            params.height = fragment.resources.getDimensionPixelOffset(R.dimen.dp_400dp)
            val currentText = binding.inputEdit.text.toString()

            // Translation runs only when the text changed while the keyboard was open.
            if (currentText != fragment.lastInputText) {
                fragment.translateText(currentText)
            }
        } else {// Open keyboard
            params.height = fragment.resources.getDimensionPixelOffset(R.dimen.dp_640dp)
            fragment.lastInputText = binding.inputEdit.text.toString()
        }

        binding.rlBottom.layoutParams = params
    }
}
