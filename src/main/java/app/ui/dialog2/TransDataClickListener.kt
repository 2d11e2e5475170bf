/*
 * Forwards a clicked dictionary entry to the owning popup's listener, then reports the click to
 * the Sensors Data auto-track helper.
 */
package app.ui.dialog2

import android.view.View
import com.obrodex.audiototext.model.bean.TransDictBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TransDataClickListener(
    val owner: TransDictPopup,
    val transData: TransDictBean
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.listener.onDictShown(transData)
        // Tracking runs after the callback, so a throwing onDictShown leaves the click untracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
