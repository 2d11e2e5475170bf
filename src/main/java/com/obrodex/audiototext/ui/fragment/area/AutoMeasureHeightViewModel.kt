/*
 * Turns a finished camera measurement into either a saved height record or a hand-off to the
 * area-marking page, depending on the ocrType the hosting activity was started with.
 * onMeasurementComplete reads the unit and type from the activity's intent extras and takes the
 * photo from a MeasureFragment nested one level down. It then either calls saveHeightRecord or
 * routes on with height, unit and photo path. saveHeightRecord builds a record holding one result
 * inside a coroutine, saves it through mLocalRepository and then publishes it on recordLiveData.
 */
package com.obrodex.audiototext.ui.fragment.area

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.LocalHelper
import app.data.repository.LocalRepository
import kotlinx.coroutines.launch
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.garsalix.frame.base.BetterBaseActivity
import com.measure.core.ui.MeasureFragment
import com.obrodex.audiototext.ui.view.AreaUnit

class AutoMeasureHeightViewModel(
    val mLocalRepository: LocalRepository
) : BaseViewModel() {

    /**
     * Only saveHeightRecord sets this value, and only after the record has gone to the repository.
     */
    val recordLiveData: MutableLiveData<RCOcrRecordBean> = MutableLiveData()

    /**
     * The measuring camera's result ([height], in the unit the page was opened with), with the
     * photo of the whole object it took: the height tool keeps both as a record; the area tool goes
     * on to mark the area on that photo (/app/AUTO_MEASURE_AREA). The type and unit are the ones
     * the page's route carries.
     */
    fun onMeasurementComplete(activity: BetterBaseActivity, height: Float) {
        // An empty Bundle in place of missing extras makes both lookups below return null, so the
        // defaults apply.
        val args = activity.intent.extras ?: Bundle()
        // A missing or non-AreaUnit value falls back to meters.
        val unit = args.getSerializable("unit") as? AreaUnit ?: AreaUnit.M
        // Searches only the child fragments of the activity's top-level fragments. If no
        // MeasureFragment there has a photo path, the method returns without saving or navigating.
        val photo = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MeasureFragment>().firstOrNull()?.photo?.path ?: return
        // Any other ocrType, including none at all, takes the area branch.
        if (args.getSerializable("ocrType") == RCOcrType.HeightMeasure) {
            // The height is formatted to two decimals, so 1.5f becomes "1.50", followed by the
            // unit's unitStr.
            saveHeightRecord(photo, "物体高度：" + String.format("%.2f", height) + unit.unitStr)
        } else {
            ARouter.getInstance().build("/app/AUTO_MEASURE_AREA")
                .withFloat("height", height)
                .withSerializable("unit", unit)
                .withString("path", photo)
                .navigation(activity)
        }
    }

    fun saveHeightRecord(original: String, text: String) {
        viewModelScope.launch {
            launchUI(true) {
                // 1. 生成记录ID（使用工具方法）
                val recordId = LocalHelper.generateRecordId(
                    RCOcrType.HeightMeasure.des
                )

                // 2. 创建基础结果数据
                val ocrResultBean = RCOcrResultBean(
                    ocrType = RCOcrType.HeightMeasure,
                    originalFile = original,
                    downloadFile = original
                ).apply {
                    // The formatted label is the only text the result carries. The same photo path
                    // serves as both the original and the download file.
                    textContent = text
                }

                // 3. 创建OCR记录
                val ocrRecordBean = RCOcrRecordBean(
                    id = recordId,
                    ocrType = ocrResultBean.ocrType,
                    childSize = 1,
                    cover = ocrResultBean.displayImage
                ).apply {
                    // A list with a single result, which matches childSize = 1 above.
                    ocrResult = arrayListOf(ocrResultBean)
                }

                // 4. 保存到本地
                mLocalRepository.saveRecord(
                    ocrRecordBean,
                    true,
                    true,
                    ocrResultBean
                )
                // Observers receive the record only after saveRecord has returned.
                recordLiveData.value = ocrRecordBean
            }
        }
    }

}
