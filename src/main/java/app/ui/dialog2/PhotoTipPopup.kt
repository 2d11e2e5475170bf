/*
 * Shows a tip popup inflated from popup_photo_tip. The text comes from the string resource id
 * passed in, and the popup's width wraps its content.
 */
package app.ui.dialog2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding5.PhotoTipBinding
import app.ui.dialog.ClickablePopup
import com.obrodex.audiototext.R

class PhotoTipPopup(context: AppCompatActivity, strRes: Int) : ClickablePopup<PhotoTipBinding>(
    LayoutInflater.from(context).inflate(R.layout.popup_photo_tip, null),
    true
) {
    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        dataBinding.tvTip.setText(strRes)
    }
}
