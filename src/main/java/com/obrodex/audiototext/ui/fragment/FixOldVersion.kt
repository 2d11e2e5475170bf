/*
 * Regenerates a record's result files from its first result's download file, points the record's
 * PDF path at the new output, saves the results and the record, then posts the record from
 * viewModelScope under a loading indicator.
 */
package com.obrodex.audiototext.ui.fragment

import androidx.lifecycle.viewModelScope
import app.common.core.ext.helper.getOcrTypeDefaults
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import kotlinx.coroutines.launch

/**
 * 重新生成记录的结果文件，并重新保存结果和记录
 */
private suspend fun PdfTransformResultDecryptionViewModel.fixOldVersionWork(ocrRecordBean: RCOcrRecordBean):RCOcrRecordBean
{

	// The first result and its downloadFile must be non-null; the !! throws here, before anything
	// is saved.
	val beans= getOcrTypeDefaults(mOcrRepository, ocrRecordBean.ocrType, ocrRecordBean.firstResult?.downloadFile!!,
		"",ocrRecordBean.recordName)
	localRepository3.updateResults(beans)
	val newDir = beans.firstOrNull()?.downloadFile
	// pdfPath keeps its old value when no beans come back or the first bean has no downloadFile.
	if (beans.isNotEmpty()&&newDir!=null){
		ocrRecordBean.pdfConfig.pdfPath=newDir
	}
	localRepository3.saveResults(ocrRecordBean.firstResult!!)
	localRepository3.saveRecord(ocrRecordBean, false, true, *beans.toTypedArray())

	return ocrRecordBean
}

fun PdfTransformResultDecryptionViewModel.fixOldVersion(ocrRecordBean: RCOcrRecordBean)
{
	viewModelScope.launch {
		request(showLoading = true, body = { fixOldVersionWork(ocrRecordBean)}).map { recordLiveData.postValue(it) }
	}
}
