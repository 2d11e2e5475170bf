/*
 * Opens CameraTranslateActivity after setting its limitListener to the shared
 * TranslateLimitListener instance. The page number is read from the IntRef at run time, not at
 * construction, and is sent as page_flag. Null options start the activity without a transition
 * bundle.
 */
package app.ui.camera

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import com.obrodex.audiototext.ui.activity.CameraTranslateActivity
import com.obrodex.audiototext.ui.listener.TranslateLimitListener
import kotlin.jvm.internal.Ref

class CameraLaunchTask(
    val activity: AppCompatActivity,
    val page: Ref.IntRef,
    val options: ActivityOptionsCompat?
) : Runnable {
    override fun run() {
        val listener = TranslateLimitListener.instance
        CameraTranslateActivity.limitListener = listener

        val intent = Intent(activity, CameraTranslateActivity::class.java).apply {
            putExtra("page_flag", page.element)
        }
        activity.startActivity(intent, options?.toBundle())
    }
}
