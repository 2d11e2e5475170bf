/*
 * Reacts to edits of the translate screen's input. It resets the view model's translate state to 0
 * and shows or hides the result views according to whether the text is empty.
 */
package app.ui.listener

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.binding5.FullScreenBinding
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

class TextTranslateWatcher(
    private val activity: TextTranslateActivity,
    private val views: FullScreenBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The state is only set when it is not already 0, so it is not reassigned on each
        // keystroke.
        if (activity.homeTextModel!!.translateState.value == null || activity.homeTextModel!!.translateState.value != 0) {
            activity.homeTextModel!!.translateState.value = 0
        }
        // stickupText is hidden on any edit; the four views below are visible only for non-empty
        // text.
        CommonUtils.setVisibleOrGone(views.stickupText, false)
        CommonUtils.setVisibleOrGone(views.firstText, !TextUtils.isEmpty(s.toString()))
        CommonUtils.setVisibleOrGone(views.translateOpLayout, !TextUtils.isEmpty(s.toString()))
        CommonUtils.setVisibleOrGone(views.afterTitleLayout, !TextUtils.isEmpty(s.toString()))
        CommonUtils.setVisibleOrGone(views.transLineView, !TextUtils.isEmpty(s.toString()))
        activity.animatePressState(true)
    }
}
