package core.frame.ui.common.ext

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.obrodex.audiototext.utils.CommonUtils

/** The app's Application. */
val application: Application get() = CommonUtils.application

/** Opens the app store's page of [packageName]; without a store app nothing opens. */
fun openMarketDetails(context: Context, packageName: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}
