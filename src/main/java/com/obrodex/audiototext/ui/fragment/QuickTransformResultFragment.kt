/*
 * Shows the outcome of one conversion record and handles the follow-up actions the user picks on
 * it. The record comes in through the arguments, is fetched again through the activity-scoped view
 * model, and each update from the view model replaces the held record and the title. Rename, save,
 * share, go-home, reset and continue all read that held record, and those that read it do nothing
 * while it is null. Every action that starts a new route finishes the host activity afterwards.
 * initView only tracks, fetches and sets up the buttons if handleArguments has already stored a
 * record.
 */
package com.obrodex.audiototext.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.utils.QuickToast
import app.base.ui.ext.view.setVisibleOrGone
import app.analytics.EventTracker
import app.ui.binding5.QuickTransformResultBinding
import app.ui.dialog2.CreateOrRenameDialog
import app.ui.listener2.HiltQuickTransformResultFragment
import app.ui.listener2.ScanActionCallback
import app.feature.main.ui.util.shareFile
import javax.inject.Inject

@Route(path = "/app/quickTransformResult")
class QuickTransformResultFragment : HiltQuickTransformResultFragment<QuickTransformResultBinding>(), ScanActionCallback {

    /**
     * Scoped to the host activity rather than this fragment, so its state is shared with anything
     * else in that activity that uses this view model.
     */
    val viewModel by activityViewModels<PdfTransformResultViewModel>()

    /**
     * Set from the arguments, then replaced by each view-model emission and by renames; the
     * actions below act on whichever record was set last.
     */
    var ocrRecordBean: RCOcrRecordBean? = null

    @Inject
    lateinit var toast: QuickToast

    override fun isStatusBarVisible() = false

    override fun isLazyLoadEnabled(): Boolean {
        requireBaseActivity().finish()
        return true
    }

    override fun getLayoutId(): Int = R.layout.quick_transform_result

    override fun onPrepare() {
        requireBaseActivity().finish()
    }

    override fun goHome() {
        val activity = requireBaseActivity()
        ARouter.getInstance().build("/app/home").navigation(activity)
        requireBaseActivity().finish()
    }

    override fun handleArguments(args: Bundle) {
        // "paramOne" is the same key this file uses when it passes a record on to the preview
        // route and the decryption route.
        ocrRecordBean = args.getParcelable("paramOne")
    }

    override fun initView(dataBinding: QuickTransformResultBinding) {
        dataBinding.click = this
        bindViewModel(viewModel)

        // Later share and save actions use this refreshed copy; the title shows the type
        // description until a rename replaces it with the record name.
        observeLiveData(viewModel.ocrRecordLiveData) {
            ocrRecordBean = it
            binding.titleText.text = it.ocrType.des
        }
        observeLiveData(viewModel.saveSuccess) {
            toast.showTextRes(R.string.text_save_success)
        }

        // Skipped entirely when the arguments carried no record, so no view event, fetch, label or
        // button visibility is set.
        ocrRecordBean?.let { bean ->
            EventTracker.trackView(title = "转换结果-${bean.ocrType.des}")
            viewModel.getRecordById(bean.id)
            // The two PDF image types show only "save to album"; every other type shows only
            // "share", so exactly one of the two buttons is visible.
            val isImageZip = bean.ocrType == RCOcrType.Pdf2Image || bean.ocrType == RCOcrType.PdfExtractImage
            // The label is chosen by the position of the type within RCOcrType (the document
            // translations by name: their numbers were another order of RCOcrType)
            dataBinding.typeLabel.setText(when (bean.ocrType.ordinal) {
                0 -> 2131821033
                RCOcrType.DocumentsTranslate.ordinal, RCOcrType.FILE_PDF_TRANS.ordinal, RCOcrType.FILE_WORD_TRANS.ordinal,
                RCOcrType.FILE_EXCEL_TRANS.ordinal, RCOcrType.FILE_PPT_TRANS.ordinal, RCOcrType.FILE_TXT_TRANS.ordinal -> 2131822134
                63, 64 -> 2131821047
                66 -> 2131820962
                111 -> 2131821728
                else -> 2131822126
            })
            setVisibleOrGone(dataBinding.tvSaveToAlbum, isImageZip)
            setVisibleOrGone(dataBinding.tvShareNow, !isImageZip)
        }
    }

    override fun editName() {
        ocrRecordBean?.let {
            // The dialog hands back the renamed record, which becomes the held record, so the
            // title switches from the type description to the record name.
            CreateOrRenameDialog(requireBaseActivity(), it, viewModel) {
                ocrRecordBean = it
                binding.titleText.text = it.recordName
            }.showWithKeyboard()
        }
    }

    override fun onReset() {
        val activity = requireBaseActivity()
        // Opens the record list for all OCR types with all files checked, then closes this screen.
        ARouter.getInstance().build("/app/record")
            .withBoolean("checkAllFiles", true)
            .withSerializable("ocrType", RCOcrType.OCR_ALL)
            .withSerializable("record", 0)
            .navigation(activity)
        requireBaseActivity().finish()
    }

    override fun onSaveToAlbum() {
        ocrRecordBean?.let {
            viewModel.save2Album(it)
        }
    }

    override fun onPause2() {
        ocrRecordBean?.let {
            // Word, PPT and Excel to PDF conversions share the stored PDF path; any other type
            // shares the first result's downloaded file, or null when there is no first result.
            when (it.ocrType) {
                RCOcrType.Word2Pdf,
                RCOcrType.Ppt2Pdf,
                RCOcrType.Excel2Pdf -> requireBaseActivity().shareFile(it.pdfConfig.pdfPath)
                else -> requireBaseActivity().shareFile(it.firstResult?.downloadFile)
            }
        }
    }

    override fun onResume2() {
        // With no record, nothing happens and the activity is not finished either.
        val bean = ocrRecordBean ?: return
        // Audio imports open the office preview with the full record, photo reading goes to the
        // all-types record list, and any other type goes to the decryption route with the lite
        // form of the record.
        when (bean.ocrType) {
            RCOcrType.ImportAudio2Text -> {
                val activity = requireBaseActivity()
                ARouter.getInstance().build("/app/officePreview")
                    .withParcelable("paramOne", bean)
                    .withBoolean("paramTwo", false)
                    .navigation(activity)
            }
            RCOcrType.PhotosRead -> {
                val activity = requireBaseActivity()
                ARouter.getInstance().build("/app/record")
                    .withBoolean("checkAllFiles", true)
                    .withSerializable("ocrType", RCOcrType.OCR_ALL)
                    .withSerializable("record", 0)
                    .navigation(activity)
            }
            else -> {
                val activity = requireBaseActivity()
                ARouter.getInstance().build("/app/quickTransformResultDecryption")
                    .withParcelable("paramOne", bean.asLite())
                    .navigation(activity)
            }
        }
        // Runs after every branch, so the host activity closes once the next screen has been
        // requested.
        requireBaseActivity().finish()
    }
}
