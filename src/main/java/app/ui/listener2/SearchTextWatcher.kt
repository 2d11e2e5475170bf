/*
 * Switches the image edit screen between placeholder and input as the watched text changes. Any
 * text hides the placeholder and shows inputEdit; empty text reverses that.
 */
package app.ui.listener2

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.ui.binding5.ImageEditBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.fragment.SelectTextTranFragment

class SearchTextWatcher(
    val binding: ImageEditBinding,
    val fragment: SelectTextTranFragment
) : TextWatcher {
    /**
     * Only onTextChanged acts; the before and after hooks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (!TextUtils.isEmpty(s)) {
            binding.placeholderView.visibility = View.GONE
            binding.inputEdit.visibility = View.VISIBLE
        } else {
            // Empty text also deselects the hint and restores its default string, undoing any
            // earlier change to it.
            binding.placeholderView.visibility = View.VISIBLE
            binding.inputEdit.visibility = View.GONE
            binding.hintText.isSelected = false
            binding.hintText.text = fragment.resources.getString(R.string.rc_image_edit_hint)
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
