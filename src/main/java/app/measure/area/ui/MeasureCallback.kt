/*
 * Receives measurement events for AutoMeasureFragment. onPathChanged stores the latest path and
 * clears pathPending, and onMeasureStep posts each step into stepLive. onHeightMeasured uses the
 * stored path, so a height that arrives before any path has been set is dropped.
 */
package app.measure.area.ui

import android.util.Log

import app.core.measure.fragment.MeasureCoreFragment

import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.ui.fragment.area.AutoMeasureFragment

class MeasureCallback(val fragment: AutoMeasureFragment) : MeasureCoreFragment.MeasureListener {

    var path: String? = null

    override fun onHeightMeasured(height: Float) {  //高度监听回调
        path?.let {
            val sb = StringBuilder()
            // In height-measure mode the height is formatted to two decimals, labelled and given
            // the area unit, then saved as a record under the path. Otherwise the app navigates to
            // the auto area page with the height, unit and path.
            if (fragment.ocrTypeLive.value == RCOcrType.HeightMeasure) {
                val result = String.format("%.2f", height)
                val resultInfo = sb.append("物体高度：").append(result).append(fragment.areaUnit.unit).toString()
                val model = fragment.getViewModel()
                model.saveHeightRecord(it, resultInfo)

            } else {
                val activity = fragment.requireBaseActivity()
                ARouter.getInstance()
                    .build("/app/AUTO_MEASURE_AREA")
                    .withFloat("height", height)
                    .withSerializable("unit",  fragment.areaUnit)
                    .withString("path",it)
                    .navigation(activity)

            }
            // Marks the stored path as used; the next onPathChanged resets this flag.
            fragment.pathPending = true
        }
    }

    override fun onMeasureStep(step: Int) {
        Log.d("AutoMeasureFragment", "onMeasureStepChange() called with: step = $step")
        fragment.stepLive.value = step
    }

    override fun onProgress(progress: Int) {
    }

    override fun onPathChanged(path: String?) {
        this.path = path
        fragment.pathPending = false
    }

}
