/*
 * Asks either Huawei's AR engine or Google ARCore, chosen by isHuaWei, whether AR can run on this
 * device. It posts the raw availability ordinal to stepLive, then maps that ordinal to an ArState
 * and posts it to arStateLive.
 */
package com.obrodex.audiototext.ui.fragment.area

import com.obrodex.audiototext.utils.CommonUtils
import app.analytics.EventTracker
import app.measure.area.ui.MeasureStateViewModel
import com.google.ar.core.ArCoreApk
import com.huawei.hiar.AREnginesApk
import com.hudun.sensors.bean.ContextProperty
import com.hudun.sensors.bean.HdContextProperties
import com.hudun.sensors.bean.HdEvent
import java.util.Vector
import kotlinx.coroutines.delay

internal suspend fun checkArAvailability(viewModel: MeasureStateViewModel, isHuaWei: Boolean) {
    delay(200L)
    val state = if (isHuaWei) {
        // Branches test the enum ordinal rather than named constants, so a reordered SDK enum
        // would silently change the mapping. On Huawei, 5 or 6 mean install or update and 7 means
        // ready.
        val ord = AREnginesApk.checkAvailability(CommonUtils.application).ordinal
        viewModel.stepLive.postValue(ord)
        when (ord) {
            5,6 -> ArState.AR_NEED_INSTALL_OR_UPDATE
            7 -> ArState.AR_READY
            else -> ArState.AR_NOT_SUPPORT
        }
    } else {
        // ARCore uses its own ordinals: 4 or 5 map to install or update, 6 to ready, and every
        // other value to not supported.
        val ord = ArCoreApk.getInstance().checkAvailability(CommonUtils.application).ordinal
        viewModel.stepLive.postValue(ord)
        /**
         * 埋点
         */
        val hdContextProperties = HdContextProperties()
        // Only the ARCore branch records this view event, which is labelled with the same ordinal
        // that was posted to stepLive.
        val events = Vector<HdEvent>()
        events.add(HdEvent.HdEventView)
        hdContextProperties.setProperty(
            ContextProperty.LABEL,
            events,
            ord
        )
        EventTracker.trackView(name = "AR环境检测", properties = hdContextProperties)

        when (ord) {
            4,5 -> ArState.AR_NEED_INSTALL_OR_UPDATE
            6 -> ArState.AR_READY
            else -> ArState.AR_NOT_SUPPORT
        }
    }
    // postValue hands the state to observers asynchronously on the main thread.
    viewModel.arStateLive.postValue(state)
}
