/*
 * Reads and writes the scrollTipPref preference and positions the fragment's next-page popup
 * against binding.layoutSearch; it suspends first, so it must run inside a coroutine.
 */
package com.obrodex.audiototext.ui.fragment

import android.view.Gravity
import androidx.core.widget.PopupWindowCompat
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.local.Preferences
import kotlinx.coroutines.delay

// Shows the scroll-to-next tip above the search layout once, after a short delay
internal suspend fun scrollToNextTip(fragment: OCRResultPreViewFragment) {
    delay(50)
    if (!Preferences.scrollTipPref) {
        // The flag is set before the popup is shown, so the tip is not offered again even if
        // showing it throws.
        Preferences.scrollTipPref = true
        // The y offset lifts the popup above the anchor's bottom edge by the toolbar height, a
        // small spacing and the search layout's measured height; for example, 56 + 4 + 48 gives
        // -108 px.
        PopupWindowCompat.showAsDropDown(
            fragment.nextPagePopup,
            fragment.binding.layoutSearch,
            0,
            -fragment.resources.getDimensionPixelOffset(R.dimen.height_toolbar)
                    - fragment.resources.getDimensionPixelOffset(R.dimen.spacing_xs_all)
                    - fragment.binding.layoutSearch.measuredHeight,
            Gravity.END
        )
    }
}
