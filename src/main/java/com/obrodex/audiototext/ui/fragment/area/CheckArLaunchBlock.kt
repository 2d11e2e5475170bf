/*
 * Runs the AR availability check inside the view model's launchResult block, passing the device
 * flag through unchanged.
 */
package com.obrodex.audiototext.ui.fragment.area

import app.measure.area.ui.MeasureStateViewModel
import bean.scroll.ChatScrollHelper

internal suspend fun checkArLaunch(
    viewModel: MeasureStateViewModel,
    isHuaWei: Boolean,
    helper: ChatScrollHelper?
) {
    viewModel.launchResult {
        checkArWork(viewModel, isHuaWei)
    }
}
