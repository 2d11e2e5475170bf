package com.obrodex.audiototext.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding5.SelectTextTranBinding
import app.ui.listener2.HiltSelectTextFragmentBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import java.io.File

/**
 * The text of a photo for camera translation and photo reading, opened as a dialog page by
 * RouterUtils.toSelectTextTrans: either a picture just taken or picked ("paramTwo", recognised
 * here) or a stored record ("paramOne", reopened from the records page, its path empty). The text
 * can be corrected; confirming saves the record and opens the type's result page.
 */
@Route(path = "/app/selTextTran")
class SelectTextTranFragment : HiltSelectTextFragmentBase<SelectTextTranBinding>() {

    private val viewModel by viewModels<TextTranViewModel>()

    private var record: RCOcrRecordBean? = null
    private var path = ""
    private var ocrType = RCOcrType.PhotosRead

    override fun handleArguments(arguments: Bundle) {
        record = arguments.getParcelable("paramOne")
        path = arguments.getString("paramTwo") ?: ""
        ocrType = arguments.getSerializable("ocrType") as RCOcrType
    }

    override fun getLayoutId() = R.layout.fragment_select_text_tran

    override fun onBind(binding: SelectTextTranBinding) {
        binding.tvTitle.text = ocrType.des
        binding.btnConfirm.setText(if (ocrType == RCOcrType.PhotosRead) R.string.photo_read else R.string.photo_translate)
        binding.setClickListener(this)
        observeViewModel(viewModel)
        observeLiveData(viewModel.recordLiveData) { bean ->
            record = bean
            bean.firstResult?.let { result ->
                binding.etContent.setText(result.textContent)
                val picture = result.cropFile.ifEmpty { result.originalFile }
                if (File(picture).exists()) binding.ivImage.setImageURI(Uri.fromFile(File(picture)))
            }
        }
        val stored = record
        if (stored != null) {
            // The records page hands over the record without its pages; they are read by its id.
            viewModel.getRecordById(stored.id, false, emptyList())
        } else {
            binding.ivImage.setImageURI(Uri.fromFile(File(path)))
            viewModel.ocr(RCOcrResultBean(ocrType, originalFile = path))
        }
    }

    override fun onViewClick(v: View) {
        when (v) {
            binding.ivBack -> requireBaseActivity().onBackPressed()
            binding.btnConfirm -> record?.let { bean ->
                // The corrected text replaces the recognised one before the record is saved.
                bean.firstResult?.textContent = binding.etContent.text.toString()
                viewModel.saveResult(bean, requireBaseActivity())
            }
        }
    }
}
