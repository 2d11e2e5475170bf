/*
 * Starts the camera translation page when invoked with true, and otherwise schedules a retry
 * through a launch task. On true, it puts the shared limit listener into the activity's static
 * field, forwards the page value as page_flag and applies the optional transition options.
 */
package com.obrodex.audiototext.router

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import app.ui.camera.CameraLaunchTask
import com.obrodex.audiototext.ui.activity.CameraTranslateActivity
import com.obrodex.audiototext.ui.listener.TranslateLimitListener
import kotlin.jvm.internal.Ref

class CameraTranslateAction(
    private val activity: AppCompatActivity,
    private val page: Ref.IntRef,
    private val compat: ActivityOptionsCompat?
): (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            val context: Context = activity
            val listener = TranslateLimitListener.instance
            // page is a shared mutable holder, so its current element is read when invoked, not
            // when constructed.
            val element = page.element
            val bundle: Bundle? = compat?.toBundle()
            // This is set before startActivity so the new page can find the listener as it starts.
            CameraTranslateActivity.limitListener = listener
            val intent = Intent(context, CameraTranslateActivity::class.java)
            intent.putExtra("page_flag", element)
            context.startActivity(intent, bundle)
        } else {
            // On false, a CameraLaunchTask with the same activity, page holder and options runs
            // after 300 ms.
            Handler().postDelayed(CameraLaunchTask(activity, page, compat), 300)
        }
    }
}
