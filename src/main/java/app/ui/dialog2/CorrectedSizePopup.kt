/*
 * Shows a size message built from textArg. At construction it measures its content and passes the
 * width and height to widthX and heightX, before the popup is shown.
 */
package app.ui.dialog2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding5.CorrectedSizePopupBinding
import app.ui.dialog.ClickablePopup
import com.obrodex.audiototext.R

class CorrectedSizePopup(
    var context: AppCompatActivity,
    textArg: Int,
    var widthX: (Int) -> Unit,
    var heightX: (Int) -> Unit
) : ClickablePopup<CorrectedSizePopupBinding>(
    LayoutInflater.from(context).inflate(R.layout.pop_corrected, null), true
) {
    init {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        dataBinding.messageView.text = context.getString(R.string.text_correct_size, textArg)
        // 更新宽高尺寸
        dataBinding.root.run {
            // Zero specs are UNSPECIFIED with no size limit, so measuredWidth and measuredHeight
            // are the content's natural size.
            measure(0, 0)
            widthX(measuredWidth)
            heightX(measuredHeight)
        }
    }

}
