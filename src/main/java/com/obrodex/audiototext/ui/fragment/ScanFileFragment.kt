package com.obrodex.audiototext.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ui.listener2.PdfOperationActivity
import com.obrodex.audiototext.model.bean.RCTranLang
import com.obrodex.audiototext.utils.QuickToast
import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.ui.dialog.SetPdfPwdDialog
import com.obrodex.audiototext.utils.FileUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.FileSizeChecker
import app.history.FileListAdapter
import app.login.LoginEntry
import app.ocr.viewmodel.MediaUtils
import app.ui.binding5.ScanPageBinding
import app.ui.fragment.BaseBindingFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.utils.CommonUtils
import com.obrodex.audiototext.utils.LocalFileLoader
import com.obrodex.audiototext.utils.LocalFileLoader.CategoryFormat
import com.hd.trans.utils.ToastUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCPdfConfig
import com.obrodex.audiototext.model.local.LocalHelper
import com.obrodex.audiototext.model.local.LocalPicToPDF
import com.obrodex.audiototext.ui.dialog.PdfAdjustDirectionDialog
import com.obrodex.audiototext.ui.dialog.PdfAdjustSizeDialog
import com.obrodex.audiototext.ui.dialog.PdfCompressDialog
import com.obrodex.audiototext.ui.dialog.PdfWaterMarkSettingDialog
import com.obrodex.audiototext.model.local.Preferences
import java.io.File

/**
 * 选择文件: the local files a file tool takes (route /app/scanFile, opened by RouterUtils.toScanFile
 * with the tool's type under "paramTwo" and, for a translation, the languages under
 * "preDocumentTranslateLanguage" / "postDocumentTranslateLanguage"). The list gathers the device
 * index, the import folder, the app's own output and the QQ / WeChat download folders. A picked
 * file must exist and pass the upload size check; then a member or a user with a free use left
 * (which is spent) goes on to the conversion (RouterUtils.toQuickTransform), anyone else to the
 * cashier.
 */
@Route(path = "/app/scanFile")
class ScanFileFragment : BaseBindingFragment<ScanPageBinding>(), FileListAdapter.OnFileClickListener {

    var ocrType: RCOcrType = RCOcrType.Pdf2Word
    var preDocumentTranslateLanguage: String? = null
    var postDocumentTranslateLanguage: String? = null
    var adapter: FileListAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_scan

    override fun shouldShowStatusBar(): Boolean = false

    override fun handleArguments(arguments: Bundle) {
        ocrType = arguments.getSerializable("paramTwo") as RCOcrType? ?: RCOcrType.Pdf2Word
        preDocumentTranslateLanguage = arguments.getSerializable("preDocumentTranslateLanguage") as String?
        postDocumentTranslateLanguage = arguments.getSerializable("postDocumentTranslateLanguage") as String?
    }

    override fun initView(binding: ScanPageBinding) {
        if (ocrType in PDF_TOOLS) {
            openPdfPicker()
            return
        }
        adapter = FileListAdapter(requireBaseActivity())
        adapter!!.itemClickListener = this
        binding.recyclerView.layoutManager = LinearLayoutManager(requireBaseActivity())
        binding.recyclerView.adapter = adapter
        lifecycleScope.launch {
            showFileList(loadFiles(formatOf(ocrType)))
        }
    }

    fun showFileList(list: List<LocalFileLoader.LocalFileItem>) {
        adapter?.files = list
        adapter?.notifyDataSetChanged()
        binding.emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onFileClick(item: LocalFileLoader.LocalFileItem, position: Int) {
        if (!CommonUtils.shouldAllowClick()) {
            return
        }
        if (item.path.isEmpty() || !File(item.path).exists()) {
            ToastUtils.showNormal(R.string.file_not_exit)
            return
        }
        val check = FileSizeChecker.validateUploadFile(item.path, ocrType)
        if (check.errorResId != null) {
            ToastUtils.showNormal(check.errorResId!!)
            return
        }
        // VIP: the first vip entry's auth_value is later than the user's nowtime.
        var isVip = false
        val userInfo = LoginEntry.getInstance().userLiveData?.value
        if (userInfo?.vip != null && userInfo.vip.isNotEmpty() && userInfo.vip[0].auth_value > userInfo.nowtime) {
            isVip = true
        }
        if (!isVip && !Config.canUseOcr(ocrType)) {
            RouterUtils.toCashier(requireBaseActivity(), MediaUtils.getOcrTypeName(ocrType))
            return
        }
        Config.consumeFreeTimes(ocrType)
        RouterUtils.toQuickTransform(requireBaseActivity(), ocrType, item.path, "", preDocumentTranslateLanguage, postDocumentTranslateLanguage)
    }

    /**
     * The PDF tools pick on the PDF file picker (password prompt, page count, split page), which
     * takes this page's place with the tool as its task and the PDF files listed.
     */
    private fun openPdfPicker() {
        val picker = PdfOperationActivity()
        picker.toast = QuickToast(requireBaseActivity())
        picker.taskProvider = PdfToolTask(requireBaseActivity(), ocrType)
        picker.lifecycleScope.launchWhenStarted {
            picker.showFileList(loadFiles(CategoryFormat.PDF))
        }
        parentFragmentManager.beginTransaction().replace(id, picker).commit()
    }

    /** The picked PDF's tool: the tools done in place on the picker run here, the others were routed by the picker. */
    class PdfToolTask(private val activity: AppCompatActivity, private val type: RCOcrType) : PdfOperationActivity.PdfTaskProvider {
        override fun performOperation(path: String, password: String, ocrType: RCOcrType) {
            if (ocrType == RCOcrType.PdfDirection) {
                // the picked direction applies to every page: the pages, as pictures, become a new PDF
                PdfAdjustDirectionDialog(RCPdfConfig()) { rebuild(path, password, it) }.showDialog(activity)
                return
            }
            if (ocrType == RCOcrType.PdfSize) {
                // the picked page size applies to every page: the pages, as pictures, become a new PDF
                PdfAdjustSizeDialog(RCPdfConfig()) { rebuild(path, password, it) }.showDialog(activity)
                return
            }
            if (ocrType == RCOcrType.PdfWatermark) {
                // the watermark set on the panel is drawn over every page as the pages, as pictures, become a new PDF
                PdfWaterMarkSettingDialog(activity, Preferences.waterMarkTextSize) { mask, checked, _ ->
                    if (checked) rebuild(path, password, RCPdfConfig(mask = mask?.copy()))
                }.showWithMask(null)
                return
            }
            if (ocrType == RCOcrType.PdfCompress) {
                // the levels' sizes come from making the pages into a PDF once; the picked level makes the new PDF
                activity.lifecycleScope.launch {
                    val config = RCPdfConfig()
                    LocalPicToPDF.images2Pdf(pagesOf(path, password, ""), config, LocalHelper.createRecordName(type.des))?.let { File(it).delete() }
                    PdfCompressDialog(activity, config.compressSize) { config.compressLevel = it; rebuild(path, password, config) }
                        .apply { setCompressLevel(config.compressLevel) }.showDialog()
                }
                return
            }
            if (ocrType != RCOcrType.PdfEncrypt) {
                RouterUtils.toQuickTransform(activity, ocrType, path, password)
                return
            }
            // the new password, typed twice, goes with the file as its options
            val dialog = SetPdfPwdDialog()
            dialog.passwordListener = { pwd ->
                RouterUtils.toQuickTransform(activity, ocrType, path, password,
                    pdfOptions = arrayListOf(PdfOptions(FileUtils.getFileName(path), path, pwd, File(path).length())))
            }
            dialog.showDialog(activity)
        }

        /** The PDF's pages as pictures made into a new PDF with [config], saved as a record of the tool; the result page shows it. */
        private fun rebuild(path: String, password: String, config: RCPdfConfig) {
            activity.lifecycleScope.launch {
                val key = LocalHelper.createRecordName(type.des)
                val out = LocalPicToPDF.images2Pdf(pagesOf(path, password, key), config, key)
                    ?: return@launch
                val record = RCOcrRecordBean(key, type, childSize = 1)
                record.pdfConfig = config.copy(pdfPath = out)
                RecognizeApp.getInstance().localRepository.saveRecord(record, false, true,
                    RCOcrResultBean(ocrType = type, recordId = key, downloadFile = out, originalFile = path))
                ARouter.getInstance().build("/app/quickTransformResult").withParcelable("paramOne", record.asLite()).navigation(activity)
            }
        }

        /** The PDF's pages rendered as pictures, as the pages of record [key]. */
        private suspend fun pagesOf(path: String, password: String, key: String) =
            withContext(Dispatchers.IO) { LocalPicToPDF.renderPdfPages(path, password.ifEmpty { null }) }
                .map { RCOcrResultBean(ocrType = type, recordId = key, originalFile = it) }

        override fun getOcrType(): RCOcrType = type
        override fun getFromLang(): RCTranLang? = null
        override fun getToLang(): RCTranLang? = null
    }

    companion object {
        /** The tools that take a PDF through the PDF file picker (merge's pick goes back to the merge page). */
        @JvmField
        val PDF_TOOLS = setOf(
            RCOcrType.PdfMerge, RCOcrType.PdfDecryption, RCOcrType.PdfSplit, RCOcrType.PdfExtractImage, RCOcrType.PdfWatermark,
            RCOcrType.PdfSign, RCOcrType.PdfCompress, RCOcrType.PdfEncrypt, RCOcrType.PdfDirection, RCOcrType.PdfSize,
            RCOcrType.Pdf2Word, RCOcrType.Pdf2Excel, RCOcrType.Pdf2PPT, RCOcrType.Pdf2Image, RCOcrType.Pdf2Txt,
            RCOcrType.Pdf2Html, RCOcrType.PdfOcr, RCOcrType.PdfPb, RCOcrType.PdfJc
        )

        /** The files of [format] from every source, one row a path, newest first. */
        suspend fun loadFiles(format: CategoryFormat): List<LocalFileLoader.LocalFileItem> {
            val all = ArrayList<LocalFileLoader.LocalFileItem>()
            all.addAll(LocalFileLoader.getSDCardFiles(format))
            all.addAll(LocalFileLoader.getImportFiles(format))
            all.addAll(LocalFileLoader.getAppOutputFiles(format))
            all.addAll(LocalFileLoader.getQQFiles(format))
            all.addAll(LocalFileLoader.getWeChatFiles(format))
            return all.distinctBy { it.path }.sortedByDescending { it.lastModified }
        }

        /** The kind of file each tool takes: translations their document (or audio) type, conversions their source. */
        @JvmStatic
        fun formatOf(ocrType: RCOcrType): CategoryFormat = when (ocrType) {
            RCOcrType.DocumentsTranslate, RCOcrType.DOCUMENT_TRANSLATE -> CategoryFormat.DOCUMENT_TRANSLATE
            RCOcrType.FILE_WORD_TRANS, RCOcrType.Word2Pdf -> CategoryFormat.WORD
            RCOcrType.FILE_EXCEL_TRANS, RCOcrType.Excel2Pdf -> CategoryFormat.EXCEL
            RCOcrType.FILE_PPT_TRANS, RCOcrType.Ppt2Pdf -> CategoryFormat.PPT
            RCOcrType.FILE_TXT_TRANS -> CategoryFormat.TXT
            RCOcrType.ImportAudio2Text, RCOcrType.ImportAudio2Translate -> CategoryFormat.AUDIO
            else -> CategoryFormat.PDF
        }
    }
}
