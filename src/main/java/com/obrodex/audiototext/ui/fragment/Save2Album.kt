/*
 * Copies a record's images to the gallery under a loading indicator, taking the files in the first
 * result's unzip directory when one is set and otherwise each OCR result's display image, then
 * flags success.
 */
package com.obrodex.audiototext.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.utils.ImageUtil
import kotlinx.coroutines.launch
import java.io.File

/**
 * 保存文件到相册
 */
private suspend fun PdfTransformResultViewModel.save2AlbumWork(ocrRecordBean: RCOcrRecordBean)
{
	when
	{
		// With no first result, nothing is saved and no success flag is set.
		ocrRecordBean.firstResult == null -> return
		!TextUtils.isEmpty(ocrRecordBean.firstResult?.unZipDir) ->
		{
			// listFiles returns null when the path is not a readable directory, and the function
			// then returns without reporting success.
			val files = File(ocrRecordBean.firstResult?.unZipDir).listFiles() ?: return
			ImageUtil.save2Gallery(*files.map { it.absolutePath }.toTypedArray())
		}
		else -> ocrRecordBean.ocrResult.map { it.displayImage }.toTypedArray().let {
			ImageUtil.save2Gallery(*it)
		}
	}
	saveSuccessData.value = true
}

/**
 * 保存文件到相册
 */
fun PdfTransformResultViewModel.save2Album(ocrRecordBean: RCOcrRecordBean)
{
	viewModelScope.launch {
		request(showLoading = true, body = {
			save2AlbumWork(ocrRecordBean)
		})
	}
}
