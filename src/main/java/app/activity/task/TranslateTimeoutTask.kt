/*
 * A countdown that, when it times out, closes the page's loading dialog and shows failure tips.
 */
package app.activity.task

import app.trans.core.base.helper.CountdownTask
import com.hd.trans.ui.activity.PictureTransResultActivity

class TranslateTimeoutTask(
    private val activity: PictureTransResultActivity,
    millisInFuture: Long
) : CountdownTask(millisInFuture) {

    override fun onTimeout() {
        activity.dismissLoadingDialog()
        activity.showFailureTips()
    }
}
