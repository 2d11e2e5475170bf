package app.main.feature.ui.translate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.model.bean.RCOcrRecordBean

/** The latest records a function page lists under its upload button (the caller passes at most three). */
class ResultViewModel : BaseViewModel() {
    private val mutableRecords = MutableLiveData<List<RCOcrRecordBean>>()
    val records: LiveData<List<RCOcrRecordBean>> = mutableRecords

    fun setRecords(list: List<RCOcrRecordBean>) {
        mutableRecords.value = list
    }
}
