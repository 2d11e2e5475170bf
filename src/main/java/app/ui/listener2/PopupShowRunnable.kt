/*
 * Runnable that shows the image drag guide popup centered over the fragment's view, only while the
 * tip preference is true, and clears that flag before showing it.
 */
package app.ui.listener2

import android.view.Gravity
import app.ui.dialog2.ImageDragGuidePopup
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.fragment.MultipleImageOcrFragment

class PopupShowRunnable(val fragment: MultipleImageOcrFragment) : Runnable {
 override fun run() {
  if (Preferences.tipShown) {
   Preferences.tipShown = false
   val popup: ImageDragGuidePopup =
    fragment.imageDragGuidePop
   popup.setAnimationStyle(R.style.pop_animation)
   popup.showAtLocation(fragment.requireView(), Gravity.CENTER, 0, 0)
  }
 }
}
