/*
 * Wraps checkArAvailability in CommonUtils.executeOnIo, which then runs the whole check, including
 * its 200 ms delay and the SDK query.
 */
package com.obrodex.audiototext.ui.fragment.area

import com.obrodex.audiototext.utils.CommonUtils
import app.measure.area.ui.MeasureStateViewModel

internal suspend fun checkArWork(viewModel: MeasureStateViewModel, isHuaWei: Boolean) {
    CommonUtils.executeOnIo {
        checkArAvailability(viewModel, isHuaWei)
    }
}
