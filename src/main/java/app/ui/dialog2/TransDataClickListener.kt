package app.ui.dialog2

import android.view.View
import com.obrodex.audiototext.model.bean.TransDictBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

class TransDataClickListener(
    val owner: TransDictPopup,
    val transData: Ref.ObjectRef<TransDictBean>
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The element is read at click time, so the latest value held by the shared Ref is sent.
        owner.listener.onTransDictClick(transData.element)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
