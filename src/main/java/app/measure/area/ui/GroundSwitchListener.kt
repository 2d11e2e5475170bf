/*
 * Sets the measure mode on fragment.mFragment to groundOn or groundOff to match the toggle, then
 * calls updateMeasureMode so the new mode takes effect.
 */
package app.measure.area.ui

import com.bravotra.mesurecore.bean.MeasureMode
import com.obrodex.audiototext.ui.fragment.area.AutoMeasureFragment
import com.obrodex.audiototext.ui.view.SpringSwitchButton

class GroundSwitchListener(val fragment: AutoMeasureFragment) :
    SpringSwitchButton.OnToggleListener {
    override fun onGroundToggled(on: Boolean) {
        fragment.mFragment.measureMode = if (on)
            MeasureMode.groundOn
        else MeasureMode.groundOff
       fragment.mFragment.updateMeasureMode()
    }
}
