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

class AutoMeasureHeightViewModel(
    val mLocalRepository: LocalRepository
) : BaseViewModel() {

    val recordLiveData: MutableLiveData<RCOcrRecordBean> = MutableLiveData()

    /**
     * Stores one height-measure result as a new record; the same image path serves as both
     * original and display image.
     */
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
                    title = "",
                    originalImage = original,
                    displayImage = original,
                    resultText = text,
                    count = 1
                ).apply {
                    textContent = text
                }

                // 3. 创建OCR记录
                val ocrRecordBean = RCOcrRecordBean(
                    id = recordId,
                    ocrType = ocrResultBean.ocrType,
                    count = 1,
                    displayImg = ocrResultBean.displayImage
                ).apply {
                    // The record holds exactly this one result, which matches count = 1 on both
                    // beans.
                    ocrResult = arrayListOf(ocrResultBean)
                }

                // 4. 保存到本地
                mLocalRepository.saveRecord(
                    ocrRecordBean,
                    true,
                    true,
                    ocrResultBean
                )
                // Set only after saveRecord returns, so observers never receive a record that has
                // not yet been passed to the repository.
                recordLiveData.value = ocrRecordBean
            }
        }
    }

}
