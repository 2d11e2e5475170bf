@file:JvmName("ViewExtUtils")
package app.common.ext.view.utils

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

/** True while the view is shown (VISIBLE). */
fun isVisible(view: View): Boolean = view.visibility == View.VISIBLE

/** Closes the soft keyboard of the activity's focused view (or its window). */
fun hideKeyboardFromActivity(activity: Activity) {
    val view = activity.currentFocus ?: activity.window.decorView
    val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
