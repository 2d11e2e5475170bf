/*
 * Declares the view model that the fix-old-version extension works on, with progress and result
 * LiveData exposed as read-only views.
 */
package com.obrodex.audiototext.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel

class PdfTransformResultDecryptionViewModel(mLocalRepository: LocalRepository, val mOcrRepository: OcrRepository) : RecordViewModel(mLocalRepository)
{
	/**
	 * Re-exposes the constructor's local repository so that extension functions such as
	 * fixOldVersionWork can reach it.
	 */
	val localRepository3 = mLocalRepository

	val progressData: MutableLiveData<Int> = MutableLiveData()
	val progress: LiveData<Int>
		get() = progressData

	val resultData = MutableLiveData<Boolean>()
	val result: LiveData<Boolean>
		get() = resultData
}
