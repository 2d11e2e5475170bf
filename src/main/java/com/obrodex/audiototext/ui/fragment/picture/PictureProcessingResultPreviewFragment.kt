package com.obrodex.audiototext.ui.fragment.picture

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.analytics.EventTracker
import app.data.repository.LocalRepository
import app.ui.binding5.PictureRepairResultBinding
import app.ui.fragment.BaseBindingFragment
import app.ui.util.getOcrTypeName
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel
import com.obrodex.audiototext.utils.ImageUtil
import com.obrodex.audiototext.utils.PermissionHelper

/**
 * The result of a photo repair (old-photo repair, black-and-white colouring, blurry-face repair),
 * opened by the crop page once the repaired picture is saved in its record and by the record list
 * (RouterUtils.toPictureProcessingPreview): "paramOne" is the record. The picture before and after
 * the repair stand side by side; save copies the repaired picture into the album.
 */
@Route(path = "/app/pictureProcessingResultPreview")
class PictureProcessingResultPreviewFragment : BaseBindingFragment<PictureRepairResultBinding>() {

    lateinit var record: RCOcrRecordBean

    val viewModel by activityViewModels<PictureProcessingResultPreviewViewModel>()

    override fun getLayoutId() = R.layout.fragment_picture_repair_result_preview

    override fun handleArguments(args: Bundle) {
        record = args.getParcelable("paramOne")!!
    }

    override fun onBind(binding: PictureRepairResultBinding) {
        EventTracker.trackViewWithDefaults(pageName = getOcrTypeName(record.ocrType) + "结果页面")
        binding.tvTitle.text = record.ocrType.des
        binding.setClickListener(this)
        bindViewModel(viewModel)
        // The list copy of the record is light: the full record (with its result pages) is loaded.
        observeLiveData(viewModel.recordLiveDataView) { full ->
            record = full
            full.firstResult?.let {
                binding.ivOrigin.setImageBitmap(BitmapFactory.decodeFile(it.originalFile))
                binding.ivResult.setImageBitmap(BitmapFactory.decodeFile(it.downloadFile ?: it.displayImage))
            }
        }
        viewModel.getRecordById(record.id)
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.ivBack -> requireBaseActivity().finish()
            binding.tvSave -> PermissionHelper.requestStorage(requireBaseActivity(), { viewModel.save2Gallery(record) })
        }
    }

    class PictureProcessingResultPreviewViewModel(mLocalRepository: LocalRepository) : RecordViewModel(mLocalRepository) {

        /** Album paths of the last save. */
        val savedLiveData = androidx.lifecycle.MutableLiveData<List<String>>()

        fun save2Gallery(record: RCOcrRecordBean) {
            launch(true) {
                val repaired = record.firstResult?.downloadFile ?: return@launch
                savedLiveData.value = ImageUtil.saveToGallery(arrayOf(repaired))
                showToast(R.string.save_gallery_success)
            }
        }
    }
}
