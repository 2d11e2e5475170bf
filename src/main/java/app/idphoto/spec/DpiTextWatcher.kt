/*
 * Keeps the activity's dpi field in step with the dpi text box and shows the delete icon only
 * while the box holds text.
 */
package app.idphoto.spec

import binding2.SpecBinding

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import app.base.kit.view.ViewUtils

class DpiTextWatcher(
    val binding: SpecBinding,
    val activity: IdPhotoSpecActivity
): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        val str = editable.toString()
        ViewUtils.setVisible(binding.ivDpiDelete, !TextUtils.isEmpty(str))
        // An empty box stores 0, which confirm in IdPhotoSpecActivity then rejects as below minDpi
        // (72).
        activity.dpi = if (TextUtils.isEmpty(str)) {
            0
        } else {
            str.toInt()
        }
    }
}
