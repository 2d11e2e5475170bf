package com.obrodex.audiototext.ui.fragment

import androidx.lifecycle.MutableLiveData
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCPdfConfig
import com.obrodex.audiototext.model.local.LocalHelper
import com.obrodex.audiototext.model.local.LocalPicToPDF
import com.obrodex.audiototext.utils.LocalFileLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The PDF search pages' files and tools (RCSearchPDFFragment, RCSearchPDF2Fragment; written from
 * their callers). [searchPdfFiles] gathers the files the tool takes from every source, as the file
 * list page does; [search] lists those whose name holds the typed key in [searchResults];
 * [processPdf] runs the tools done on the device: the PDF's pages, as pictures, become a new PDF
 * (the page passes no settings, so the defaults of RCPdfConfig), saved with those pictures as its
 * pages as a record of the tool, which [clickedRecord] hands to the page.
 */
class SearchPDFViewModel(
    private val localRepository: LocalRepository,
    private val ocrRepository: OcrRepository,
) : BaseViewModel() {

    private var files: List<LocalFileLoader.LocalFileItem> = emptyList()

    val searchResults = MutableLiveData<List<LocalFileLoader.LocalFileItem>>()
    val clickedRecord = MutableLiveData<RCOcrRecordBean>()

    suspend fun searchPdfFiles(ocrType: RCOcrType) {
        files = ScanFileFragment.loadFiles(ScanFileFragment.formatOf(ocrType))
    }

    fun search(key: String) {
        searchResults.value = files.filter { it.name.contains(key, ignoreCase = true) }
    }

    fun processPdf(path: String, pwd: String?, ocrType: RCOcrType) {
        launchJob {
            request(showLoading = true) {
                val key = LocalHelper.createRecordName(ocrType.des)
                val pages = withContext(Dispatchers.IO) { LocalPicToPDF.renderPdfPages(path, pwd?.ifEmpty { null }) }
                    .map { RCOcrResultBean(ocrType = ocrType, recordId = key, originalFile = it) }
                val config = RCPdfConfig()
                val out = LocalPicToPDF.images2Pdf(pages, config, key) ?: return@request
                val record = RCOcrRecordBean(key, ocrType, cover = pages.firstOrNull()?.originalFile, multigraph = pages.size > 1)
                record.pdfConfig = config.copy(pdfPath = out)
                localRepository.saveRecord(record, true, true, *pages.toTypedArray())
                clickedRecord.value = record
            }
        }
    }
}
