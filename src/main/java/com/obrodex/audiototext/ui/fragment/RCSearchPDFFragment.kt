/*
 * Shows a searchable list of PDF files and handles the file the user picks. The shared view model
 * fills the list through searchResults, and text changes in the search box go through
 * SearchTextWatcher3. A picked file reaches processFile, which checks the password, the page count
 * and whether the user may use the feature. It then sends the file to one place chosen by ocrType:
 * a result returned to the calling activity, the split screen, view-model processing or the
 * transform screen. Results from view-model processing come back through clickedRecord and open
 * the preview page.
 */
package com.obrodex.audiototext.ui.fragment

import app.login.LoginEntry
import app.ui.binding5.EditBindingBase
import app.ui.listener2.PdfFileClickListener
import app.ui.listener2.SearchTextWatcher3
import app.ui.listener2.HiltFragmentBase3
import app.history.FileListAdapter
import app.ocr.viewmodel.MediaUtils

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.itextpdf.kernel.crypto.BadPasswordException
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.LocalPicToPDF
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.QuickToast

import com.obrodex.audiototext.utils.CommonUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.io.File

@Route(path = "/app/searchPDF")
class RCSearchPDFFragment : HiltFragmentBase3<EditBindingBase>() {


    private var listAdapter: FileListAdapter? = null


    /**
     * If the "paramTwo" argument or the arguments bundle is missing, this falls back to Pdf2Word.
     * If a stored value is not an RCOcrType, the cast throws.
     */
    val ocrType by lazy {
        arguments
            ?.getSerializable("paramTwo")
            ?.let { it as RCOcrType }
            ?: RCOcrType.Pdf2Word
    }
    /**
     * This language value and the one below are only passed on in the default branch of
     * processFile.
     */
    private val preDocumentTranslateLanguage by lazy {
        arguments?.getString("preDocumentTranslateLanguage")
    }
    private val postDocumentTranslateLanguage by lazy {
        arguments?.getString("postDocumentTranslateLanguage")
    }

    /**
     * The view model is scoped to the host activity, so other fragments in that activity share
     * this instance and its LiveData.
     */
    val viewModel: SearchPDFViewModel by activityViewModels()

    /**
     * It must be assigned before processFile runs; every early return there reads it.
     */
    lateinit var toast: QuickToast


    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view) {
            // The keyboard is hidden before the activity is finished, using the same activity.
            mDataBinding.actionText -> {
                CommonUtils.hideKeyboardFromActivity(requireBaseActivity())
                requireBaseActivity().finish()
            }
        }
    }

    /**
     * pwd is the password typed into PasswordInputCallback, or null when the file is opened
     * without one.
     */
    fun processFile(absolutePath: String, pwd: String?) {

        // Decryption needs a password, so a null or empty pwd stops here with a message.
        if (ocrType == RCOcrType.PdfDecryption && TextUtils.isEmpty(pwd)) {
            toast.showText(getString(R.string.no_need_decryption))
            return
        }

        // Opening the PDF with pwd tests the password. Only BadPasswordException is caught; any
        // other failure propagates.
        val pageCount = try {
            LocalPicToPDF.getPdfPageCount(absolutePath, pwd)
        } catch (e: BadPasswordException) {
            toast.showText(getString(R.string.pdf_password_error))
            return
        }
        // Splitting needs at least two pages. For example, a one-page file stops here.
        if (ocrType == RCOcrType.PdfSplit && pageCount <= 1) {
            toast.showText(getString(R.string.not_support_only_one_page))
            return
        }

        // 是否是会员
        val isVip = if (LoginEntry.getInstance().userLiveData != null) {
            val data: UserInfo = LoginEntry.getInstance().userLiveData.value
            data.vip != null && data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime
        } else {
            false
        }

        // A free use is consumed before dispatch. Without membership or a remaining free use, the
        // user goes to the cashier page named for this type, and the method stops.
        if (isVip || Config.canUseOcr(ocrType)) {
            Config.consumeFreeTimes(ocrType)
        } else {
            RouterUtils.toCashier(
                requireBaseActivity(),
                MediaUtils.getOcrTypeName(ocrType)
            )
            return
        }

        when (ocrType) {
            RCOcrType.PdfMerge -> {
                // The picked file goes back to the calling activity as PdfOptions under
                // "paramOne", and the activity closes.
                requireBaseActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        val pdfOptions = PdfOptions(
                            FileUtils.getFileName(absolutePath),
                            absolutePath,
                            pwd,
                            File(absolutePath).length()
                        )
                        putExtra("paramOne", pdfOptions)
                    }
                )
                requireBaseActivity().finish()
            }

            RCOcrType.PdfSplit -> {
                ARouter.getInstance().build("/app/splitPdf")
                    .withString("paramOne", absolutePath)
                    .apply {
                        // The password extra is added only when pwd is non-null, so the split
                        // screen may receive no "paramTwo" at all.
                        if (pwd != null) {
                            withString("paramTwo", pwd)
                        }
                    }
                    .navigation(requireBaseActivity())
            }

            RCOcrType.PdfWatermark,
            RCOcrType.PdfSign,
            RCOcrType.PdfCompress,
            RCOcrType.PdfEncrypt,
            RCOcrType.PdfDirection,
            RCOcrType.PdfSize -> {
                // These types run in the view model. The result arrives through clickedRecord.
                viewModel.processPdf(absolutePath, pwd, ocrType)
            }

            else -> {

                // 跳转编辑页面，进行ocr
                RouterUtils.toQuickTransform(
                    requireBaseActivity(),
                    ocrType, // ocrType
                    absolutePath, // path
                    pwd, // pwd
                    preDocumentTranslateLanguage, // preDocumentTranslateLanguage
                    postDocumentTranslateLanguage, // postDocumentTranslateLanguage
                )
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.fragment_search_pdf

    override fun onBind(dataBinding: EditBindingBase) {
        mDataBinding.setClick(this)
        viewModel.apply {
            bindViewModel(this)

            // Each processed record opens the preview page with an empty idList and with
            // backToHome and isShowFunc both false.
            observeLiveData(clickedRecord) { ocrRecordBean ->
                val activity = requireBaseActivity()
                val idList = ArrayList<String>()
                ARouter.getInstance()
                    .build("/app/pdfImagePreView")
                    .withParcelable("record", ocrRecordBean.asLite())
                    .withBoolean("backToHome", false)
                    .withStringArrayList("idList", idList)
                    .withBoolean("isShowFunc", false)
                    .navigation(activity)
            }
        }

        listAdapter = FileListAdapter(requireBaseActivity())
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireBaseActivity())
        mDataBinding.recyclerView.adapter = listAdapter
        listAdapter?.itemClickListener = PdfFileClickListener(this)

        // A non-empty result replaces the adapter's whole list. An empty result only swaps in the
        // empty view and leaves the old items in the hidden list.
        observeLiveData(viewModel.searchResults) { files ->
            if (files.isNotEmpty()) {
                // 还原 list
                listAdapter?.apply {
                    this.files.clear()
                    this.files.addAll(files)
                    notifyDataSetChanged()
                }
                updateEmptyState(false)
            } else {
                updateEmptyState(true)
            }

        }

        dataBinding.etSearch.addTextChangedListener(
            SearchTextWatcher3(this)
        )

        // 初始化数据
        lifecycleScope.launch {
            // The keyboard is shown 60 ms after searchPdfFiles returns, and only while the
            // lifecycle scope is still active.
            viewModel.searchPdfFiles(ocrType)
            delay(60)
            CommonUtils.showKeyboard(mDataBinding.etSearch)
        }

    }

    /**
     * Exactly one of the list and the empty view is visible at a time.
     */
    fun updateEmptyState(isEmpty: Boolean) {
        CommonUtils.setVisibleOrGone(mDataBinding.recyclerView, !isEmpty)
        CommonUtils.setVisibleOrGone(mDataBinding.llNoFile, isEmpty)
    }

    companion object {
        const val REQUEST_CODE: Int = 0
    }
}
