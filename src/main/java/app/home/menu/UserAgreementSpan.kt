/*
 * Makes a span of text clickable: a tap calls SecurityUtils.showVipAgreement with the host's
 * activity, then reports the click to the analytics auto-track helper.
 */
package app.home.menu

import android.text.style.ClickableSpan
import android.view.View
import com.obrodex.audiototext.utils.SecurityUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class UserAgreementSpan(val host: AgreementTextVm) : ClickableSpan() {
    @SensorsDataInstrumented
    override fun onClick(widget: View) {
        SecurityUtils.showVipAgreement(host.activity)
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }
}
