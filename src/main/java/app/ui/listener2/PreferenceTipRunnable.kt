/*
 * Shows a one-time guide popup, centred on the fragment's root view, picking one guide when
 * dataList holds exactly one item and another otherwise.
 */
package app.ui.listener2

import android.view.Gravity
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.fragment.CropMoreFragment

class PreferenceTipRunnable(val fragment: CropMoreFragment) : Runnable {
    override fun run() {
        // Any other size, including zero, takes the crop-more branch.
        if (fragment.dataList.size == 1) {
            if (Preferences.isFirstInCropOne) {
                // The flag is cleared before the popup is shown, so this guide appears at most
                // once.
                Preferences.isFirstInCropOne = false
                fragment.mCropOnePageGuidePop.run {
                    animationStyle = R.style.alpha_anim
                    // Centred on the page with no offset.
                    showAtLocation(fragment.binding.root, Gravity.CENTER, 0, 0)
                }
            }
        } else if (Preferences.isFirstInCropMore) {
            Preferences.isFirstInCropMore = false
            fragment.mCropMorePageGuidePop.run {
                animationStyle = R.style.alpha_anim
                showAtLocation(fragment.binding.root, Gravity.CENTER, 0, 0)
            }
        }
    }
}
