package app.ui.main.view.listener

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.obrodex.audiototext.ui.fragment.TransDictFragment

/**
 * Posted 300 ms after the dictionary opens without a query: the search field takes the focus and
 * the keyboard comes up, so the user can type the word at once.
 */
class TransDictDelayRunnable(val fragment: TransDictFragment) : Runnable {
    override fun run() {
        // The page may have closed during the delay.
        if (!fragment.isAdded) return
        val editText = fragment.mDataBinding.inputEditText
        editText.requestFocus()
        val imm = fragment.requireBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
