/*
 * Handles a rating picked in a selection popup. A rating of 5 logs one event and opens this
 * package's store listing, falling back to a toast when no store app can take the intent. Any
 * other rating logs a different event and routes to the suggestion page with a form URL, a fixed
 * integer and an empty title.
 */
package app.ui.listener

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.obrodex.audiototext.utils.CommonUtils
import app.analytics.EventTracker
import app.ui.dialog2.SelectionPopup
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.activity.HomeFragment

class RatingDialogClickListener(
    private val homeFragment: HomeFragment
) : SelectionPopup.OnSelectListener {
    override fun onSelect(rating: Int) {
        val homeFragmentInstance = this.homeFragment
        if (rating == 5) {
            EventTracker.trackClick(
                title = "\u9080\u8bf7\u8bc4\u4ef7",
                name = "\u4e94\u661f"
            )
            val activity = homeFragmentInstance.requireBaseActivity()
            try {
                // Open the app's page in the store so the user can rate it
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obrodex.audiototext"))
                // resolveActivity checks for a handler before launching, and the catch below still
                // covers a launch that fails anyway.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    // Assigning flags replaces any flags already on the intent, so the store
                    // starts in a task of its own.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                } else {
                    CommonUtils.showBetterToastMessage(activity.getString(R.string.no_play_store_found))
                }
            } catch (e: ActivityNotFoundException) {
                CommonUtils.showBetterToastMessage(activity.getString(R.string.no_play_store_found))
            }
        } else {
            EventTracker.trackClick(
                title = "\u9080\u8bf7\u8bc4\u4ef7",
                name = "\u4e94\u661f\u4ee5\u4e0b"
            )
            ARouter.getInstance().build("/app/Suggestion")
                .withString("url", "https://forms.example/f/feedback")
                .withInt("paramTwo", 2131821078)
                .withString("title", "")
                .navigation(CommonUtils.getContext())
        }
    }
}
