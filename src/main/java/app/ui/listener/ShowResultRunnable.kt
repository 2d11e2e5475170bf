package app.ui.listener

import android.text.TextUtils
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.ui.activity.WebTransActivity

/**
 * The page could not be read (bad address, no answer, empty page): the translate button leaves
 * its loading state and the fetcher's message is shown.
 */
class ShowResultRunnable(val activity: WebTransActivity, val message: String?) : Runnable {
    override fun run() {
        activity.showIdleState()
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showNormal(message)
        }
    }
}
