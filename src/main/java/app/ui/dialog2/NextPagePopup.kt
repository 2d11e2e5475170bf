/*
 * A popup built from the next-page menu layout.
 */
package app.ui.dialog2

import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding5.NextPageBinding
import app.ui.dialog.ClickablePopup
import com.obrodex.audiototext.R

class NextPagePopup(context: AppCompatActivity) :
  ClickablePopup<NextPageBinding>(
    LayoutInflater.from(context).inflate(R.layout.menu_next_page, null),
    true
  ) {

  init {
    // The popup sizes itself to its content's width.
    width = WRAP_CONTENT
  }


}
