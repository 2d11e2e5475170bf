package ratingdialog

import android.content.Context
import app.ui.dialog2.SelectionPopup

/**
 * The "rate us" prompt of the home screen: holds the page it shows on and who gets the chosen star
 * count once the user submits.
 */
class RatingDialog(val context: Context) {
    var listener: SelectionPopup.OnSelectListener? = null
}
