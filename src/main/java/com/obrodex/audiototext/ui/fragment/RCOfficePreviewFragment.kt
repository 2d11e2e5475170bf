package com.obrodex.audiototext.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.databinding.layouts.FragmentOfficePreviewBinding
import app.ui.fragment.BaseBindingFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 文本预览: an audio/video transcript record ("paramOne", whole or lite) shown as its text file's
 * content; "paramTwo" (isBackHome) makes back open the home page.
 */
@Route(path = "/app/officePreview")
class RCOfficePreviewFragment : BaseBindingFragment<FragmentOfficePreviewBinding>() {

    private val viewModel by activityViewModels<PdfTransformResultViewModel>()
    private var record: RCOcrRecordBean? = null
    private var isBackHome = false

    override fun getLayoutId(): Int = R.layout.fragment_office_preview

    override fun handleArguments(args: Bundle) {
        record = args.getParcelable("paramOne")
        isBackHome = args.getBoolean("paramTwo")
    }

    override fun isLazyLoadEnabled(): Boolean {
        back()
        return true
    }

    private fun back() {
        if (isBackHome) ARouter.getInstance().build("/app/home").navigation(requireBaseActivity())
        requireBaseActivity().finish()
    }

    override fun initView(dataBinding: FragmentOfficePreviewBinding) {
        bindViewModel(viewModel)
        dataBinding.ivBack.setOnClickListener { back() }
        // the lite record carries no results: the stored record gives the transcript's file
        observeLiveData(viewModel.ocrRecordLiveData) { bean ->
            record = bean
            dataBinding.tvTitle.text = bean.recordName
            val path = bean.firstResult?.downloadFile ?: return@observeLiveData
            lifecycleScope.launch {
                dataBinding.tvContent.text = withContext(Dispatchers.IO) { FileUtils.loadTextFile(File(path).inputStream()) }
            }
        }
        record?.let { viewModel.getRecordById(it.id) }
    }
}
