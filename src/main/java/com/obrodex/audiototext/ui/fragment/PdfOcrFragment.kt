/*
 * Shows the progress of an OCR run over a PDF and lets the user abandon it. onBind fills the
 * labels from the fragment arguments, subscribes to the view model's progress and result streams,
 * then starts splitAndOcr. The cancel dialog can stop the job and close the activity.
 */
package com.obrodex.audiototext.ui.fragment

import androidx.fragment.app.activityViewModels
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.ui.common.databinding.FragmentPdfOcrBinding
import app.ui.dialog2.ConfirmPopup
import app.ui.listener2.ComponentFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.RouterUtils
import kotlinx.coroutines.cancel
import java.io.File

@Route(path = "/app/PDF_OCR")
class PdfOcrFragment : ComponentFragment<FragmentPdfOcrBinding>() {

    companion object {
        private const val ZERO = 0
    }

    private val mPdfPath: String by lazy {
        arguments?.getString("path") ?: ""
    }

    /**
     * Falls back to PdfOcr when the argument is absent or null; a value of another type makes the
     * cast throw.
     */
    private val mOcrType: RCOcrType by lazy {
        arguments?.getSerializable("ocrType") as RCOcrType? ?: RCOcrType.PdfOcr
    }

    /**
     * Scoped to the host activity, so this fragment shares the instance and its ocrJob with the
     * activity's other fragments.
     */
    val viewModel: PdfOcrViewModel by activityViewModels()

    private val mPassword: String? by lazy {
        arguments?.getString("password")
    }

    override fun isLazyLoadEnabled(): Boolean {
        showCancelDialog()
        return true
    }

    override fun getLayoutId(): Int = R.layout.layout_pdf_ocr

    override fun onBind(dataBinding: FragmentPdfOcrBinding) {
        mDataBinding.apply {
            tvOcrType.text = mOcrType.des
            tvFileName.text = File(mPdfPath).name
            tvCancel.setOnClickActionCoroutine {
                showCancelDialog()
            }
            bindViewModel(viewModel)

            observeLiveData(viewModel.progressLiveData) {
                // A negative progress value signals that recognition failed
                if (it < ZERO) {
                    tvStatus.text = "识别失败"
                    return@observeLiveData
                }
                // A value of 42, for example, sets the bar to 42 and the label to "42%". A
                // negative value leaves the bar at its last value.
                llItemPrefix.progress = it
                tvProgress.text = "$it%"
            }

            // Each emitted result opens the OCR result screen with showDialogByPdf set.
            observeLiveData(viewModel.ocrResultLiveData) {
                RouterUtils.toOcrResult(requireBaseActivity(), it, showDialogByPdf = true)
            }

            // Called after both observers are attached, with the password passed as is, even when
            // it is null.
            viewModel.splitAndOcr(mPdfPath, mOcrType, mPassword)
        }
    }

    fun showCancelDialog() {
        val confirmDialog = ConfirmPopup(
            requireBaseActivity(),
            2131822026,
            2131820873,
            2131821018,
        )

        // Confirming only closes the dialog, so the OCR keeps running.
        confirmDialog.confirmCallback = {
            confirmDialog.dismiss()
        }

        // Cancels ocrJob if one exists, then finishes the whole activity, not just this fragment.
        confirmDialog.cancelCallback = {
            confirmDialog.dismiss()
            viewModel.ocrJob?.cancel("")
            requireBaseActivity().finish()
        }
        confirmDialog.show()
    }

}
