/*
 * Shows the enlarged-photo result of one OCR record. The record comes from the fragment arguments
 * and is then reloaded by id through an activity-scoped view model. Each time the observed record
 * arrives, the fragment redraws the preview image and the pixel sizes of the source and result
 * images. The action button either saves the result to the gallery or opens the cashier.
 * handleArguments must run before initView, because initView reads record right away.
 */
package com.obrodex.audiototext.ui.fragment.picture

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.EventTracker
import databinding.FragmentEnlargedPhotoPreviewBinding
import app.data.repository.LocalRepository
import app.ui.fragment.BaseBindingFragment
import app.base.core.ui.fragment.common.ShowImageRunnable
import app.ui.util.getOcrTypeName
import core.frame.ui.common.ext.application
import app.frame.common.util.view.showBetterToastMessage
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.utils.BitmapUtils
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel
import com.obrodex.audiototext.utils.ImageUtil
import com.obrodex.audiototext.utils.PermissionHelper
import kotlinx.coroutines.launch

@Route(path = "/app/enlargedPhotoResultPreview")
class EnlargedPhotoPreviewFragment : BaseBindingFragment<ViewDataBinding>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Replaced on every observed emission, so a save acts on the most recently loaded record, not
     * the one from the arguments.
     */
    lateinit var record: RCOcrRecordBean
    /**
     * Scoped to the hosting activity, so other fragments in that activity get the same instance.
     */
    val viewModel by activityViewModels<EnlargedPhotoPreviewViewModel>()

    override fun handleArguments(args: Bundle) {
        // A missing "paramOne" argument throws a NullPointerException here instead of leaving
        // record unset.
        record = args.getParcelable("paramOne")!!
    }

    override fun initView(binding: ViewDataBinding) {
        val mBinding = binding as FragmentEnlargedPhotoPreviewBinding
        val ocrType  = record.ocrType
        EventTracker.trackViewWithDefaults(pageName = getOcrTypeName(ocrType) + "结果页面")
        mBinding.clickHandler = this
        mBinding.description = record.ocrType.des
        bindViewModel(viewModel)
        observeLiveData(viewModel.recordLiveDataView) { record ->
            this.record = record
            // Only a first result with a non-empty downloadFile is drawn; otherwise the view keeps
            // its previous content.
            record.firstResult?.let { firstResult ->
                if (!TextUtils.isEmpty(firstResult.downloadFile)) {
                    // Posting defers the image work until the view's message queue runs, after it
                    // has been laid out.
                    mBinding.imageView.post(ShowImageRunnable(mBinding, firstResult))
                    // Shows the pixel sizes of the preview image and of the downloaded result
                    viewLifecycleOwner.lifecycleScope.launch {
                        try {
                            val originBitmap = BitmapUtils.getBitmapOptions(firstResult.displayImage)
                            mBinding.originalSizeText.text = getString(
                                R.string.original_image_size,
                                originBitmap.outWidth, originBitmap.outHeight
                            )
                            val outBitmap = BitmapUtils.getBitmapOptions(firstResult.downloadFile!!)
                            mBinding.outputSizeText.text = getString(
                                R.string.output_image_size,
                                outBitmap.outWidth, outBitmap.outHeight
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        // Called after the observer is registered, so the reloaded record reaches the callback
        // above.
        viewModel.getRecordById(record.id)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_enlarged_photo_preview
    }

    override fun onViewClick(view: View) {
        if (view == (binding as FragmentEnlargedPhotoPreviewBinding).toolbar.backButton) {
            // Finishes the whole hosting activity rather than popping this fragment.
            requireBaseActivity().finish()
        } else if (view == (binding as FragmentEnlargedPhotoPreviewBinding).actionButton) {
            if (Config.isVipActive()) {
                PermissionHelper.requestStorage(requireBaseActivity(), {
                    viewModel.save2Gallery(record)
                })
            } else {
                // The cashier is always labelled with the PhotoZoomPro type name, whatever the
                // record's own ocrType.
                RouterUtils.toCashier(
                    requireBaseActivity(),
                    getOcrTypeName(RCOcrType.PhotoZoomPro)
                )
            }
        }
    }

    class EnlargedPhotoPreviewViewModel(mLocalRepository: LocalRepository) :
        RecordViewModel(mLocalRepository) {

        fun save2Gallery(record: RCOcrRecordBean) {
            launch {
                runWithLoading(true) {
                    val firstResult = record.firstResult
                    if (firstResult != null) {
                        val imageUrl = firstResult.downloadFile
                        // Passes a one-element array, and a null downloadFile becomes an empty
                        // string.
                        val imageUrls = Array(1) { imageUrl ?: "" }
                        ImageUtil.saveToGallery(imageUrls)
                    }
                    showBetterToastMessage(application.getString(R.string.save_gallery_success))
                }
            }
        }
    }
}
