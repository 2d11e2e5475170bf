package core.module.main.ui.measure.ar

import app.measure.area.ui.MeasureStateViewModel
import com.obrodex.audiototext.ui.fragment.area.checkArWork

/**
 * CheckArFragment's state: [checkAr] asks the device's AR engine (Huawei's or ARCore) off the main
 * thread and posts the raw answer to stepLive and the resulting ArState to arStateLive.
 */
class CheckArViewModel : MeasureStateViewModel() {
    fun checkAr(isHuawei: Boolean) {
        launchJob { checkArWork(this@CheckArViewModel, isHuawei) }
    }
}
