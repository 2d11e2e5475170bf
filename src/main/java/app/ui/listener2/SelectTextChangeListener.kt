/*
 * When the image box reports new text, puts it into the edit field, sets the hint from the
 * recognition state, and then either translates the text at once or refreshes the translation.
 */
package app.ui.listener2

import app.ui.binding5.ImageEditBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.fragment.SelectTextTranFragment
import com.obrodex.audiototext.ui.view.BoxToChoseImageView

class SelectTextChangeListener(private val fragment: SelectTextTranFragment) : BoxToChoseImageView.OnContentChangedListener {
    override fun onContentChanged(isManual: Boolean, isRecognized: Boolean, newContent: String, autoTranslate: Boolean) {
        var updatedText = newContent
        
        // While needUpdate is set, a non-empty recognized result replaces the reported text and
        // clears the flag; a null or empty result keeps newContent and leaves the flag set.
        if (fragment.needUpdate) {
            val recognizedText = fragment.result?.textContent
            val hasValidResult = !recognizedText.isNullOrEmpty()
            if (hasValidResult) {
                fragment.needUpdate = false
                fragment.result?.textContent?.let { updatedText = it }
            }
        }
        
        // Update UI with recognized/selected text
        val currentBinding = fragment.binding as ImageEditBinding
        currentBinding.inputEdit.setText(updatedText)
        
        // Set appropriate hint text based on recognition state
        val hintTextResId = if (isRecognized) {
            R.string.text_tran
        } else {
            R.string.text_tran_hint
        }
        currentBinding.hintText.setText(fragment.resources.getString(hintTextResId))
        
        // Translate immediately or refresh the translation
        if (autoTranslate) {
            SelectTextTranFragment.translateText(fragment, updatedText)
        } else {
            fragment.updateTranslation()
        }
    }

}
