package app.main.ui.page.camera

import android.widget.Toast
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.fragment.RCAddImageFragment

/** Posted when the add-image page's camera could not take the photo: says so while the page is shown. */
class ShowErrorRunnable(private val fragment: RCAddImageFragment) : Runnable {
    override fun run() {
        val context = fragment.context ?: return
        Toast.makeText(context, R.string.camera_capture_failed, Toast.LENGTH_SHORT).show()
    }
}
