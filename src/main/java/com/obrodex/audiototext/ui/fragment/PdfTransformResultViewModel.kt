package com.obrodex.audiototext.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.repository.LocalRepository
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel

class PdfTransformResultViewModel(private val mLocalRepository: LocalRepository) : RecordViewModel(mLocalRepository)
{

	val saveSuccessData: MutableLiveData<Boolean> = MutableLiveData()
	/**
	 * A read-only view; save2AlbumWork sets it to true after saving.
	 */
	val saveSuccess: LiveData<Boolean>
		get() = saveSuccessData

	/** The record the page shows, as read back from the database. */
	val ocrRecordLiveData: LiveData<RCOcrRecordBean> get() = recordLiveDataView

	/** Saves the record's pictures to the album, then reports success. */
	fun save2Album(record: RCOcrRecordBean) {
		launch {
			request { mLocalRepository.saveCorpFile2Album(record) }.onSuccess { saveSuccessData.value = true }
		}
	}

}
