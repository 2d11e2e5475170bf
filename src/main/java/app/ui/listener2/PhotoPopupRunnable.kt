/*
 * Runnable that prepares the fragment's guides, may show two first-run tip popups, and then hands
 * the photo path to the page helper. Each tip shows at most once, tracked by its own preference
 * flag, and only while the spring switch is off.
 */
package app.ui.listener2

import android.view.Gravity
import androidx.core.widget.PopupWindowCompat
import app.ui.binding5.MainContentBinding2
import app.ui.dialog2.PhotoTipPopup
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.fragment.MainFunctionFragment

class PhotoPopupRunnable(val fragment: MainFunctionFragment, val photoPath: String) :
 Runnable {
 override fun run() {
  MainFunctionFragment.prepareGuides(fragment)
  // When the switch is on, both tips are skipped, but the photo below is still handled.
  if (!(fragment.binding as MainContentBinding2).springSwitch.checked) {
   if (!Preferences.phraseTipShown) {
    // The flag is set before the popup shows, so a later run never shows this tip again.
    Preferences.phraseTipShown = true
    PopupWindowCompat.showAsDropDown(
     fragment.photoTipPopup.value as PhotoTipPopup,
     (fragment.binding as MainContentBinding2).llFooter,
     -fragment.resources.getDimensionPixelSize(R.dimen.dp_24),
     -fragment.resources.getDimensionPixelSize(R.dimen.dp_130),
     Gravity.START
    )
   }
   if (!Preferences.historyTipShown) {
    Preferences.historyTipShown = true
    PopupWindowCompat.showAsDropDown(
     fragment.photoTipPopup2.value as PhotoTipPopup,
     (fragment.binding as MainContentBinding2).ivCover,
     -fragment.resources.getDimensionPixelSize(R.dimen.dp_24),
     -fragment.resources.getDimensionPixelSize(R.dimen.dp_130),
     Gravity.START
    )
   }
  }
  // With no page helper, the photo path is dropped without handling.
  if (fragment.pageHelper != null) {
   fragment.pageHelper!!.handlePhoto(photoPath, fragment.baseActivity)
  }
 }
}
