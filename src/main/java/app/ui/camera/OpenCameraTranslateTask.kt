/*
 * Starts the camera translate screen when run: it installs a new limit listener in
 * CameraTranslateActivity's static field, then launches the activity with page.element as the
 * page_flag extra and the optional transition bundle.
 */
package app.ui.camera

import androidx.core.app.ActivityOptionsCompat
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.obrodex.audiototext.ui.activity.CameraTranslateActivity
import com.obrodex.audiototext.ui.listener.TranslateLimitListener
import kotlin.jvm.internal.Ref

class OpenCameraTranslateTask(val activity: AppCompatActivity, val page: Ref.IntRef, val optionsProvider: ActivityOptionsCompat?) : Runnable {
    override fun run() {
        val defaultListener = TranslateLimitListener.defaultListener
        val listener = TranslateLimitListener.create()
        // page is read when run executes, so changes to the IntRef before then are picked up.
        val requestCode = page.element
        val code = optionsProvider?.toBundle()
        // The camera screen reads its limit listener from this static slot
        CameraTranslateActivity.limitListener = listener
        activity.startActivity(Intent(activity, CameraTranslateActivity::class.java).apply { putExtra("page_flag", requestCode) }, code)
    }
}
