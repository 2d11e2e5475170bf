package com.obrodex.audiototext.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.repository.LocalRepository
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel

class PdfTransformResultViewModel(mLocalRepository: LocalRepository) : RecordViewModel(mLocalRepository)
{

	val saveSuccessData: MutableLiveData<Boolean> = MutableLiveData()
	/**
	 * A read-only view; save2AlbumWork sets it to true after saving.
	 */
	val saveSuccess: LiveData<Boolean>
		get() = saveSuccessData

}
