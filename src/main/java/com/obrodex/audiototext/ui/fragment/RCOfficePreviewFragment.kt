package com.obrodex.audiototext.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.ui.databinding.layouts.FragmentOfficePreviewBinding
import app.ui.fragment.BaseBindingFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean

/**
 * 文本预览: an audio/video transcript record ("paramOne", whole or lite) shown as its text file's
 * content; "paramTwo" (isBackHome) makes back open the home page.
 */
@Route(path = "/app/officePreview")
class RCOfficePreviewFragment : BaseBindingFragment<FragmentOfficePreviewBinding>() {

    private val viewModel by activityViewModels<OfficePreviewViewModel>()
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
        observeLiveData(viewModel.recordData) { bean ->
            record = bean
            dataBinding.tvTitle.text = bean.recordName
            val path = bean.firstResult?.downloadFile ?: return@observeLiveData
            viewModel.getTextFromFile(path) { dataBinding.tvContent.text = it }
        }
        viewModel.loadData(record)
    }
}
