package com.obrodex.audiototext.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.feature.main.ui.util.shareFile
import app.ui.databinding.layouts.FragmentQuickTransformResultDecryptionBinding
import app.ui.listener2.HiltQuickTransformResultDecryptionFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.QuickToast
import app.base.ui.ext.view.setVisibleOrGone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

/**
 * 转换结果: a conversion or document-translation record ("paramOne", its lite form) reopened from the
 * records page or from /app/quickTransformResult. The stored record gives the result file: its name,
 * a text file's content, a PDF opened on /app/pdfPreview, and sharing.
 */
@Route(path = "/app/quickTransformResultDecryption")
class QuickTransformResultDecryptionFragment : HiltQuickTransformResultDecryptionFragment<FragmentQuickTransformResultDecryptionBinding>() {

    private val viewModel by activityViewModels<PdfTransformResultDecryptionViewModel>()
    private var record: RCOcrRecordBean? = null

    @Inject
    lateinit var quickToast: QuickToast

    override fun getLayoutId(): Int = R.layout.fragment_quick_transform_result_decryption

    override fun handleArguments(args: Bundle) {
        record = args.getParcelable("paramOne")
    }

    override fun initView(dataBinding: FragmentQuickTransformResultDecryptionBinding) {
        bindViewModel(viewModel)
        dataBinding.ivBack.setOnClickListener { requireBaseActivity().finish() }
        dataBinding.tvShare.setOnClickListener { requireBaseActivity().shareFile(resultPath()) }
        dataBinding.tvOpen.setOnClickListener {
            val path = resultPath() ?: return@setOnClickListener
            ARouter.getInstance().build("/app/pdfPreview").withString("paramOne", path)
                .withParcelable("paramTwo", record).navigation(requireBaseActivity())
        }
        // the lite record carries no results: the stored record gives the result file
        observeLiveData(viewModel.recordLiveDataView) { bean ->
            record = bean
            dataBinding.tvTitle.text = bean.recordName
            val path = resultPath()
            if (path == null || !File(path).exists()) {
                quickToast.showTextRes(R.string.file_not_exit)
                return@observeLiveData
            }
            val file = File(path)
            dataBinding.tvFileName.text = file.name
            setVisibleOrGone(dataBinding.tvOpen, file.extension.equals("pdf", true))
            if (file.extension.equals("txt", true)) lifecycleScope.launch {
                dataBinding.tvContent.text = withContext(Dispatchers.IO) { FileUtils.loadTextFile(file.inputStream()) }
            }
        }
        record?.let { viewModel.getRecordById(it.id) }
    }

    /** As /app/quickTransformResult shares it: office-to-PDF records keep their PDF in pdfConfig, others in the first result. */
    private fun resultPath(): String? = record?.let {
        when (it.ocrType) {
            RCOcrType.Word2Pdf, RCOcrType.Ppt2Pdf, RCOcrType.Excel2Pdf -> it.pdfConfig.pdfPath
            else -> it.firstResult?.downloadFile
        }
    }
}
