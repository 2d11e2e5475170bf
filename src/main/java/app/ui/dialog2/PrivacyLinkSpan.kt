/*
 * A clickable text span that opens the user agreement from the retain dialog's activity when
 * tapped. It then reports the click to the Sensors analytics helper.
 */
package app.ui.dialog2

import android.text.style.ClickableSpan
import android.view.View
import com.obrodex.audiototext.ui.dialog.RetainDialog
import com.obrodex.audiototext.utils.SecurityUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class PrivacyLinkSpan(val dialog: RetainDialog) : ClickableSpan() {
  @SensorsDataInstrumented
  override fun onClick(widget: View) {
    SecurityUtils.showUserAgreement(dialog.requireActivity())
    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
  }
}
